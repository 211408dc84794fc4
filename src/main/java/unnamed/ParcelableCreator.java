package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stands for the SDK's shared safe-parcel creator; kind 22 reads a StatusResult, 24 a SafeParcelString. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (kind == 22 && id == 1) {
                code = SafeParcelReader.readInt(parcel, header);
            } else if ((kind == 22 && id == 2) || (kind == 24 && id == 1)) {
                text = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 22:
                return new StatusResult(code, text);
            case 24:
                return new SafeParcelString(text);
            default:
                throw new IllegalStateException("unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 22:
                return new StatusResult[size];
            case 24:
                return new SafeParcelString[size];
            default:
                throw new IllegalStateException("unknown parcel kind " + kind);
        }
    }
}
