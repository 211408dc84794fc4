package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stands for the SDK's shared safe-parcel creator; kind 23 reads a ParcelableRecord. */
public final class TypedParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public TypedParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 23) {
            throw new IllegalStateException("unknown parcel kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelableRecord record = new ParcelableRecord();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: record.name = SafeParcelReader.createString(parcel, header); break;
                case 3: record.token = SafeParcelReader.createString(parcel, header); break;
                case 4: record.count = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return record;
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 23) {
            throw new IllegalStateException("unknown parcel kind " + kind);
        }
        return new ParcelableRecord[size];
    }
}
