package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The account resolution carried by a ResultParcel (sign-in response). */
public final class OptionsParcel extends AccountResolution {
    public static final Parcelable.Creator<OptionsParcel> CREATOR = new Parcelable.Creator<OptionsParcel>() {
        @Override
        public OptionsParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            IBinder accessorBinder = null;
            ConnectResult result = null;
            boolean saveDefaultAccount = false;
            boolean fromCrossClientAuth = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: accessorBinder = SafeParcelReader.readIBinder(parcel, header); break;
                    case 3: result = SafeParcelReader.createParcelable(parcel, header, DataParcel.CREATOR); break;
                    case 4: saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header); break;
                    case 5: fromCrossClientAuth = SafeParcelReader.readBoolean(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new OptionsParcel(accessorBinder, result, saveDefaultAccount, fromCrossClientAuth);
        }

        @Override
        public OptionsParcel[] newArray(int size) {
            return new OptionsParcel[size];
        }
    };

    public OptionsParcel(IBinder accessorBinder, ConnectResult result, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        super(accessorBinder, result, saveDefaultAccount, fromCrossClientAuth);
    }
}
