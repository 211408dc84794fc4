/*
 * A Binder client proxy that makes two transactions on the remote service and unpacks each reply
 * parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MobileAdsProxy extends ProxyBase implements MobileAdsService {
    public MobileAdsProxy(IBinder binder, String descriptor, byte variant) {
        super(binder, descriptor, variant);
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion() {
        // Transaction code 1 replies with a parcelable version read through its CREATOR. The reply
        // is recycled once the value is read, so the parcel must not be touched afterwards.
        Parcel parcel = transact(obtainParcel(), 1);
        LiteSdkVersion liteSdkVersion = (LiteSdkVersion) ParcelUtils.readCreatable(parcel, LiteSdkVersion.CREATOR);
        parcel.recycle();
        return liteSdkVersion;
    }

    @Override
    public final AdapterCreator getAdapterCreator() {
        Parcel parcel = transact(obtainParcel(), 2);
        // Code 2 replies with a binder, which is wrapped as an AdapterCreator interface.
        AdapterCreator creator = AdapterCreatorStubs.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return creator;
    }
}
