package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Stands for the ads SDK's IAdManager binder interface (load, show, lifecycle and listener setters of one ad). */
public abstract class AdManagerBase {
    public abstract void setDebugEnabled(boolean enabled);

    public abstract void setListener(AdListener listener);

    public abstract String getAdUnitId();

    public abstract void setAppEventListener(AppEventListener listener);

    public abstract void clearCache();

    public abstract AdListener getListener();

    public abstract void refresh();

    public abstract void setAdOptions(AdOptions options);

    public abstract void setPaidEventListener(PaidEventListener listener);

    public abstract void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener);

    public abstract boolean isLoading();

    public abstract void setAdUnitName(String name);

    public abstract AdInfo getAdInfo();

    public abstract void setVideoController(VideoSettings videoController);

    public abstract void setAdInspector(AdInspectorCallback inspector);

    public abstract void setAdSize(AdSizeParcel size);

    public abstract void destroy();

    public abstract void setClickListener(ClickListener listener);

    public abstract void pause();

    public abstract Bundle getAdMetadata();

    public abstract void resume();

    public abstract void setMediaContentListener(MediaContentListener listener);

    public abstract boolean isReady();

    public abstract void initialize();

    public abstract ResponseInfo getResponseInfo();

    public abstract String getMediationAdapterClassName();

    public abstract void setAdFrame(ObjectWrapper frame);

    public abstract long getTimeout();

    public abstract void stopLoading();

    public abstract void setCustomRenderListener(CustomRenderListener listener);

    public abstract void showInterstitial();

    public abstract void setTimeout(long timeout);

    public abstract boolean isInitialized();

    public abstract String getResponseId();

    public abstract boolean loadAd(AdRequest request);

    public abstract void setResponseInfo(ResponseInfo info);

    public abstract AdSizeParcel getAdSize();

    public abstract void setAppMuted(boolean muted);

    public abstract VideoHandle getVideoHandle();

    public abstract void recordImpression();

    public abstract void showAd();

    public abstract void loadAdWithCallback(AdRequest request, LoadCallback callback);

    public abstract ObjectWrapper getAdFrame();
}
