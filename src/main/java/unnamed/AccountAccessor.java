package unnamed;

import android.os.IInterface;

/** Stands for play-services' IAccountAccessor binder interface. */
public interface AccountAccessor extends IInterface {
}
