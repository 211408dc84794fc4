/*
 * Ad manager that performs no ad work. Nearly every setter ignores its argument, and getters
 * return null, false, zero or a fresh empty Bundle. loadAd logs that Google Play services is
 * missing or out of date, posts a task to the UI handler and reports failure. The listener field
 * is the only state kept.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class StubAdManager extends AdManagerBase {
    /**
     * Written by setListener; getListener does not return it, so it is reachable only through this
     * public field.
     */
    public AdListener listener;

    @Override
    public final void setDebugEnabled(boolean enabled) {}

    @Override
    public final void setListener(AdListener listener) {
        // The only setter that keeps its argument.
        this.listener = listener;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final void setAppEventListener(AppEventListener listener) {}

    @Override
    public final void clearCache() {}

    @Override
    public final AdListener getListener() {
        // Returns null regardless of any earlier setListener call.
        return null;
    }

    @Override
    public final void refresh() {}

    @Override
    public final void setAdOptions(AdOptions options) {}

    @Override
    public final void setPaidEventListener(PaidEventListener listener) {}

    @Override
    public final void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {}

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void setAdUnitName(String name) {}

    @Override
    public final AdInfo getAdInfo() {
        return null;
    }

    @Override
    public final void setVideoController(VideoSettings videoController) {}

    @Override
    public final void setAdInspector(AdInspectorCallback inspector) {}

    @Override
    public final void setAdSize(AdSizeParcel size) {}

    @Override
    public final void destroy() {}

    @Override
    public final void setClickListener(ClickListener listener) {}

    @Override
    public final void pause() {}

    @Override
    public final Bundle getAdMetadata() {
        // A new empty Bundle on each call rather than null, so callers can read keys without a
        // null check.
        return new Bundle();
    }

    @Override
    public final void resume() {}

    @Override
    public final void setMediaContentListener(MediaContentListener listener) {}

    @Override
    public final boolean isReady() {
        // Stays false, matching loadAd never succeeding.
        return false;
    }

    @Override
    public final void initialize() {}

    @Override
    public final ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void setAdFrame(ObjectWrapper frame) {}

    @Override
    public final long getTimeout() {
        // Always zero; setTimeout does not change it.
        return 0L;
    }

    @Override
    public final void stopLoading() {}

    @Override
    public final void setCustomRenderListener(CustomRenderListener listener) {}

    @Override
    public final void showInterstitial() {}

    @Override
    public final void setTimeout(long timeout) {}

    @Override
    public final boolean isInitialized() {
        // Stays false because initialize does nothing.
        return false;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    /**
     * Always fails. It logs the explanation, posts a TaskRunnable2 built with this manager and
     * mode 0 to the UiThreadUtil handler so the follow-up runs on that handler's thread, and
     * returns false without reading request.
     */
    @Override
    public final boolean loadAd(AdRequest request) {
        AdLogger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        UiThreadUtil.handler.post(new TaskRunnable2(this, (byte) 0));
        return false;
    }

    @Override
    public final void setResponseInfo(ResponseInfo info) {}

    @Override
    public final AdSizeParcel getAdSize() {
        return null;
    }

    @Override
    public final void setAppMuted(boolean muted) {}

    @Override
    public final VideoHandle getVideoHandle() {
        return null;
    }

    @Override
    public final void recordImpression() {}

    @Override
    public final void showAd() {}

    /**
     * Ignores both arguments, so callback is never invoked.
     */
    @Override
    public final void loadAdWithCallback(AdRequest request, LoadCallback callback) {}

    @Override
    public final ObjectWrapper getAdFrame() {
        // Null even after setAdFrame, which stores nothing.
        return null;
    }
}
