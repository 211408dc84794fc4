package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Argument "receipt_data" of the share sheet: the cover text and the revealed hidden text. */
public final class ReceiptData implements Parcelable {
    public final String coverText;
    public final String hiddenText;

    public ReceiptData(String coverText, String hiddenText) {
        this.coverText = coverText;
        this.hiddenText = hiddenText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverText);
        dest.writeString(hiddenText);
    }

    public static final Creator<ReceiptData> CREATOR = new Creator<ReceiptData>() {
        @Override
        public ReceiptData createFromParcel(Parcel in) {
            return new ReceiptData(in.readString(), in.readString());
        }

        @Override
        public ReceiptData[] newArray(int size) {
            return new ReceiptData[size];
        }
    };
}
