package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zendabex.clone.adapters.MenuAdapter;

import kotlin.jvm.internal.Ref;

/**
 * Load events of a list slot's native ad. Tag 0 is the main menu, 1 NativeAdListAdapter, 2 the
 * cleaner list. A failure frees the slot so it can be requested again.
 */
public final class SlotAdListener extends AdListener {
    private final int position;
    private final Object adapter;
    private final Ref.ObjectRef loaded;
    private final byte tag;

    public SlotAdListener(int position, Object adapter, Ref.ObjectRef loaded, byte tag) {
        this.position = position;
        this.adapter = adapter;
        this.loaded = loaded;
        this.tag = tag;
    }

    private String placement() {
        return tag == 0 ? "list_main_items" : tag == 1 ? "list_messenger" : "list_cleaner";
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Analytics.INSTANCE.failure(placement());
        if (tag == 0) {
            ((MenuAdapter) adapter).loadingPositions.remove(position);
        } else if (tag == 1) {
            ((NativeAdListAdapter) adapter).pendingAdPositions.remove(position);
        } else {
            CleanerListAdapter cleaner = (CleanerListAdapter) adapter;
            cleaner.failedSlots.add(position);
            cleaner.releaseSeat(position);
        }
    }

    @Override
    public void onAdImpression() {
        NativeAd ad = (NativeAd) loaded.element;
        if (ad != null) {
            Analytics.INSTANCE.impression(placement(), ad);
        }
    }
}
