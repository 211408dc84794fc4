package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.IBinder;
import android.os.Parcel;

/** Stands for play-services' ResolveAccountResponse: the account accessor binder and the resolve result. */
public class AccountResolution extends AbstractSafeParcelable {
    public final IBinder accessorBinder;
    public final ConnectResult result;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public AccountResolution(IBinder accessorBinder, ConnectResult result, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.accessorBinder = accessorBinder;
        this.result = result;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(1);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 2, accessorBinder, false);
        ParcelWriter.writeParcelable(parcel, 3, result, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(saveDefaultAccount ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(fromCrossClientAuth ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
