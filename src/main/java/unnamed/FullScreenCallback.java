package unnamed;

import com.google.android.gms.ads.AdError;

/** Stands for the ads SDK's full-screen content callback as the binder stub calls it. */
public interface FullScreenCallback {
    void onDismissed();

    void onFailedToShow(AdError error);

    void onShown();
}
