package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Stands for the measurement SDK's utilities: the Play services version and the app id check. */
public final class MeasurementUtils {
    public final Context context;

    public MeasurementUtils(Context context) {
        this.context = context;
    }

    /** Play services' APK version without its last three digits (e.g. 242600 for 24.26.00). */
    public int getServiceVersion() {
        return GoogleApiAvailabilityLight.getInstance().getApkVersion(context) / 1000;
    }

    /** Whether the configured app id names this package. */
    public boolean checkPackage(String packageName, String appId) {
        return packageName != null && packageName.equals(appId);
    }
}
