package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Ref;

/** Takes a native ad loaded for a cleaner list slot: caches it, frees the seat and rebuilds the list. */
public final class SwitchedCallback implements NativeAd.OnNativeAdLoadedListener {
    private final int slot;
    private final Ref.ObjectRef loaded;
    private final CleanerListAdapter cleaner;

    public SwitchedCallback(byte kind, int slot, Ref.ObjectRef loaded, CleanerListAdapter cleaner) {
        this.slot = slot;
        this.loaded = loaded;
        this.cleaner = cleaner;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Analytics.INSTANCE.fill("list_cleaner");
        cleaner.releaseSeat(slot);
        if (cleaner.adsPaused) {
            Analytics.INSTANCE.track("list_cleaner", ad, "ads paused");
            ad.destroy();
            return;
        }
        loaded.element = ad;
        cleaner.failedSlots.remove(slot);
        cleaner.loadedAds.put(slot, ad);
        cleaner.rebuildDisplayList();
    }
}
