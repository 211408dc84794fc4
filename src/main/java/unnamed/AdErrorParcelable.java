package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdError;

/** The ads SDK's error record as sent over a binder (code, message, domain). */
public final class AdErrorParcelable implements Parcelable {
    public static final Parcelable.Creator<AdErrorParcelable> CREATOR = new Parcelable.Creator<AdErrorParcelable>() {
        @Override
        public AdErrorParcelable createFromParcel(Parcel parcel) {
            return new AdErrorParcelable(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public AdErrorParcelable[] newArray(int size) {
            return new AdErrorParcelable[size];
        }
    };

    public final int code;
    public final String message;
    public final String domain;

    public AdErrorParcelable(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public AdError toAdError() {
        return new AdError(code, message, domain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
        out.writeString(domain);
    }
}
