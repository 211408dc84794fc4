/*
 * Parcelable record of an int version and three strings. Its CREATOR is the shared ParcelCreators
 * built with code 16.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedInfoParcel> CREATOR = new ParcelCreators((byte) 16);
    public int version;
    public String name;
    public String summary;
    public String url;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start offset must be handed to finishObject, so every field has to be
        // written between these two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        int version = this.version;
        // The version is written as a header with field id 2 and size 4, then the raw int; ids 2
        // to 5 follow in order.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.writeString(parcel, 4, this.summary);
        // A null url is passed on to writeString unchanged; how it is encoded depends on
        // ParcelWriter.
        ParcelWriter.writeString(parcel, 5, this.url);
        ParcelWriter.finishObject(parcel, start);
    }
}
