/*
 * Parcelable pair of an int status code and a string message, written in SafeParcel form: an
 * object header, field 1 as a four-byte int, field 2 as a string, then the header is closed.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelableCreator((byte) 22);
    public final int statusCode;
    public final String statusMessage;

    public StatusResult(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start value returned here is handed to finishObject, so every field must be written
        // between these two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The header for field 1 declares a four-byte payload, which matches the single writeInt
        // that follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeString(parcel, 2, this.statusMessage);
        ParcelWriter.finishObject(parcel, start);
    }
}
