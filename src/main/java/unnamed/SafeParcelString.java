/*
 * A parcelable wrapper for one string, written in the safe-parcel format. The string is written as
 * field 1 between beginHeader and finishHeader.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelString extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeParcelString> CREATOR = new ParcelableCreator((byte)24);
    public final String value;

    public SafeParcelString(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value);
        // Must come after every field write, because it closes the header begun above using the
        // position returned by beginHeader.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
