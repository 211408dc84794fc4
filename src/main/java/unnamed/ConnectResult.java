package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.app.PendingIntent;
import android.os.Parcel;

/** Stands for play-services' ConnectionResult: an error code (0 is success), an optional resolution and message. */
public class ConnectResult extends AbstractSafeParcelable {
    public final int errorCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectResult(int errorCode, PendingIntent resolution, String message) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    public final boolean isSuccess() {
        return errorCode == 0;
    }

    public final boolean hasResolution() {
        return errorCode != 0 && resolution != null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(1);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(errorCode);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags);
        ParcelWriter.writeString(parcel, 4, message);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public String toString() {
        return "ConnectResult{statusCode=" + errorCode + ", resolution=" + resolution + ", message=" + message + "}";
    }
}
