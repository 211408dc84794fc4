/*
 * Wraps a Bundle as a safe-parcelable object. writeToParcel opens a header block, writes the
 * bundle as field 1, and then closes the block using the start position that beginHeader returned.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new BundleParcelableCreator((byte) 28);
    public final Bundle bundle;

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 1, bundle);
        ParcelWriter.finishHeader(dest, pos);
    }
}
