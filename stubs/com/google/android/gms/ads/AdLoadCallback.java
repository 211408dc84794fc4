// Stand-in for the Google Mobile Ads SDK (not served here): it loads a plain test ad; nothing goes to a network.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
