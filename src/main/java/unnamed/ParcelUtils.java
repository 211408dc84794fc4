package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands for the SDK's parcel helper reading a nullable parcelable (flag int, then the value). */
public final class ParcelUtils {
    /** Read by callers only to make sure the class is loaded; it carries no value. */
    public static int marker;

    public static Object readCreatable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
