package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

/** Package lookups with the flags first. */
public final class PackageManagerWrapper {
    private final com.google.android.gms.common.wrappers.PackageManagerWrapper wrapper;

    private PackageManagerWrapper(Context context) {
        this.wrapper = Wrappers.packageManager(context);
    }

    public static PackageManagerWrapper of(Context context) {
        return new PackageManagerWrapper(context);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return wrapper.getPackageInfo(packageName, flags);
    }
}
