package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stands for the SDK's shared safe-parcel creator; kind selects the record it reads. */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String key = null;
                int code = 0;
                ConfigData config = null;
                int priority = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: key = SafeParcelReader.createString(parcel, header); break;
                        case 2: code = SafeParcelReader.readInt(parcel, header); break;
                        case 3: config = SafeParcelReader.createParcelable(parcel, header, ConfigData.CREATOR); break;
                        case 4: priority = SafeParcelReader.readInt(parcel, header); break;
                        case 5: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConfigKey(key, code, config, priority, enabled);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                DataParcel data = null;
                OptionsParcel options = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: version = SafeParcelReader.readInt(parcel, header); break;
                        case 2: data = SafeParcelReader.createParcelable(parcel, header, DataParcel.CREATOR); break;
                        case 3: options = SafeParcelReader.createParcelable(parcel, header, OptionsParcel.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResultParcel(version, data, options);
            }
            default:
                throw new IllegalStateException("unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new ConfigKey[size];
            case 10:
                return new ResultParcel[size];
            default:
                throw new IllegalStateException("unknown parcel kind " + kind);
        }
    }
}
