package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stands for the SDK's second shared safe-parcel creator; kind selects the record it reads. */
public final class ParcelCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                VersionedInfoParcel info = new VersionedInfoParcel();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: info.version = SafeParcelReader.readInt(parcel, header); break;
                        case 3: info.name = SafeParcelReader.createString(parcel, header); break;
                        case 4: info.summary = SafeParcelReader.createString(parcel, header); break;
                        case 5: info.url = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return info;
            }
            default:
                throw new IllegalStateException("unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new VersionedInfoParcel[size];
            default:
                throw new IllegalStateException("unknown parcel kind " + kind);
        }
    }
}
