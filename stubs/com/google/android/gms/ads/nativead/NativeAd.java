// Stand-in for the Google Mobile Ads SDK (not served here): it loads a plain test ad; nothing goes to a network.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.TestAds;

/** The test native ad: a headline, body and call to action, no icon or advertiser. */
public class NativeAd {
    private AdListener listener;
    private boolean impressed;

    public NativeAd(AdListener listener) {
        this.listener = listener;
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A plain ad from the stand-in ad service.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public void destroy() {
        listener = null;
    }

    public void release() {
        destroy();
    }

    /** Set on a NativeAdView, the ad counts one impression. */
    void recordImpression() {
        if (impressed) return;
        impressed = true;
        TestAds.post(() -> {
            if (listener != null) listener.onAdImpression();
        });
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
