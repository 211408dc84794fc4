/*
 * A SafeParcelable result holding a version, a DataParcel and an OptionsParcel; connectionResult
 * and accountResponse are the same two objects viewed through their other types.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator((byte) 10);
    public final int version;
    public final DataParcel data;
    public final OptionsParcel options;
    public final ConnectResult connectionResult;
    public final AccountResolution accountResponse;

    public ResultParcel(int version, DataParcel data, OptionsParcel options) {
        this.version = version;
        this.data = data;
        this.options = options;
        this.connectionResult = data;
        this.accountResponse = options;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 is written as a 4-byte int under its own header, and fields 2 and 3 as nested
        // parcelables. finishObjectHeader then closes the object started at headerPosition. The
        // two aliases are not written separately.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.data, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.options, flags);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
