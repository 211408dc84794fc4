package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stands for the SDK's shared safe-parcel creator; kind 28 reads a BundleParcelable. */
public final class BundleParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public BundleParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 28) {
            throw new IllegalStateException("unknown parcel kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleParcelable(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 28) {
            throw new IllegalStateException("unknown parcel kind " + kind);
        }
        return new BundleParcelable[size];
    }
}
