package unnamed;

import android.os.Parcel;

/** Stands for the SDK's check that a binder call read all of its arguments. */
public final class ParcelChecks {
    public static void ensureFullyRead(Parcel parcel) {
        ParcelHelper.checkFullyRead(parcel);
    }
}
