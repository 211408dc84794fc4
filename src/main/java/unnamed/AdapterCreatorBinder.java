package unnamed;

import android.os.IInterface;

/** Stands for the ads SDK's IAdapterCreator binder type returned by the mobile-ads service. */
public interface AdapterCreatorBinder extends IInterface {
}
