package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands for ML Kit's parcelled barcode, as the code scanner activity returns it. */
public final class BarcodeParcel implements Parcelable {
    public final int format;
    public final String rawValue;
    public final int valueType;
    public final UrlData url;
    public final WifiData wifi;
    public final EmailData email;

    public BarcodeParcel(int format, String rawValue, int valueType, UrlData url, WifiData wifi, EmailData email) {
        this.format = format;
        this.rawValue = rawValue;
        this.valueType = valueType;
        this.url = url;
        this.wifi = wifi;
        this.email = email;
    }

    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new Parcelable.Creator<BarcodeParcel>() {
        @Override
        public BarcodeParcel createFromParcel(Parcel in) {
            int format = in.readInt();
            String rawValue = in.readString();
            int valueType = in.readInt();
            String url = in.readString();
            String wifi = in.readString();
            String email = in.readString();
            return new BarcodeParcel(format, rawValue, valueType, url == null ? null : new UrlData(url),
                    wifi == null ? null : new WifiData(wifi), email == null ? null : new EmailData(email));
        }

        @Override
        public BarcodeParcel[] newArray(int size) {
            return new BarcodeParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(format);
        out.writeString(rawValue);
        out.writeInt(valueType);
        out.writeString(url == null ? null : url.value);
        out.writeString(wifi == null ? null : wifi.value);
        out.writeString(email == null ? null : email.value);
    }
}
