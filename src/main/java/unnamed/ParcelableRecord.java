/*
 * A SafeParcelable record whose name, token and count are written as numbered fields 2, 3 and 4
 * inside one object block. The block is opened with 20293 and closed with the returned header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ParcelableRecord> CREATOR = new TypedParcelCreator((byte) 23);
	public String name;
	public String token;
	public int count;

	@Override
	public final void writeToParcel(Parcel dest, int i) {
		int header = ParcelWriter.beginObject(dest, 20293);
		ParcelWriter.writeString(dest, 2, name);
		ParcelWriter.writeString(dest, 3, token);
		int i2 = count;
		// Field 4 gets a header declaring four bytes, followed by the raw int.
		ParcelWriter.writeHeader(dest, 4, 4);
		dest.writeInt(i2);
		ParcelWriter.endObject(dest, header);
	}
}
