package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zendabex.clone.adapters.MenuAdapter;

import kotlin.jvm.internal.Ref;

/**
 * Puts a native ad loaded for a list slot into its adapter: tag 0 for the main menu (MenuAdapter),
 * 2 for NativeAdListAdapter. The ad is also kept in the shared holder for the impression count.
 */
public final class SlotAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    private final Ref.ObjectRef loaded;
    private final RecyclerView.Adapter adapter;
    private final int position;
    private final RecyclerView recyclerView;
    private final byte tag;

    public SlotAdLoadedHandler(Ref.ObjectRef loaded, RecyclerView.Adapter adapter, int position, RecyclerView recyclerView, byte tag) {
        this.loaded = loaded;
        this.adapter = adapter;
        this.position = position;
        this.recyclerView = recyclerView;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        String placement = tag == 0 ? "list_main_items" : "list_messenger";
        Analytics.INSTANCE.fill(placement);
        boolean adsOff;
        if (tag == 0) {
            MenuAdapter menu = (MenuAdapter) adapter;
            menu.loadingPositions.remove(position);
            adsOff = menu.adsDisabled;
            if (!adsOff) {
                menu.loadedAds.put(position, ad);
            }
        } else {
            NativeAdListAdapter list = (NativeAdListAdapter) adapter;
            list.pendingAdPositions.remove(position);
            adsOff = list.premium;
            if (!adsOff) {
                list.loadedAds.put(position, ad);
                list.visibleItems = list.buildDisplayList();
            }
        }
        // An ad that arrives after ads were turned off is let go at once.
        if (adsOff) {
            Analytics.INSTANCE.track(placement, ad, "ads disabled");
            ad.destroy();
            return;
        }
        loaded.element = ad;
        recyclerView.post(() -> adapter.notifyItemChanged(position));
    }
}
