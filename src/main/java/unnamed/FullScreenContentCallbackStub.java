/*
 * Binder stub that decodes full-screen ad callback transactions and forwards dismissed,
 * failed-to-show and shown events to an optional FullScreenCallback; clicks and impressions are
 * accepted with no effect.
 */
package unnamed;

import android.os.Parcel;

public final class FullScreenContentCallbackStub extends BinderStubBase implements FullScreenCallbackInterface {

    public final FullScreenCallback callback;

    public FullScreenContentCallbackStub(FullScreenCallback callback) {
        // The descriptor string passed to the base names the interface this stub answers to.
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissed() {
        // A null callback turns each forwarding method into a no-op.
        FullScreenCallback callback = this.callback;
        if (callback != null) {
            callback.onDismissed();
        }
    }

    @Override
    public final void onAdFailedToShow(AdErrorParcelable error) {
        FullScreenCallback callback = this.callback;
        if (callback != null) {
            // The parcelled error is turned into an AdError before forwarding.
            callback.onFailedToShow(error.toAdError());
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShown() {
        FullScreenCallback callback = this.callback;
        if (callback != null) {
            callback.onShown();
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Codes 1–3 dispatch to the matching handler, 4 and 5 are acknowledged with no action, and
        // any other code returns false without writing a reply.
        switch (i) {
            case 1:
                AdErrorParcelable adErrorParcelable = (AdErrorParcelable) ParcelHelper.readTyped(parcel, AdErrorParcelable.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onAdFailedToShow(adErrorParcelable);
                break;
            case 2:
                onAdDismissed();
                break;
            case 3:
                onAdShown();
                break;
            case 4:
            case 5:
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
