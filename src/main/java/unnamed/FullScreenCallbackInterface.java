package unnamed;

import android.os.IInterface;

/** Stands for the ads SDK's IFullScreenContentCallback binder interface. */
public interface FullScreenCallbackInterface extends IInterface {
    void onAdClicked();

    void onAdDismissed();

    void onAdFailedToShow(AdErrorParcelable error);

    void onAdImpression();

    void onAdShown();
}
