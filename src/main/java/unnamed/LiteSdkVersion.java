package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stands for the ads SDK's lite-SDK version parcel (major, minor, micro version). */
public final class LiteSdkVersion extends AbstractSafeParcelable implements LiteSdkVersionInfo {
    public static final Parcelable.Creator<LiteSdkVersion> CREATOR = new Parcelable.Creator<LiteSdkVersion>() {
        @Override
        public LiteSdkVersion createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int major = 0;
            int minor = 0;
            int micro = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: major = SafeParcelReader.readInt(parcel, header); break;
                    case 2: minor = SafeParcelReader.readInt(parcel, header); break;
                    case 3: micro = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LiteSdkVersion(major, minor, micro);
        }

        @Override
        public LiteSdkVersion[] newArray(int size) {
            return new LiteSdkVersion[size];
        }
    };

    public final int major;
    public final int minor;
    public final int micro;

    public LiteSdkVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(major);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(minor);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(micro);
        ParcelWriter.finishObject(out, start);
    }
}
