package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad row; ad stays null until the slot's ad has loaded. */
public final class AdItem implements CleanerListAdapter.ListItem {
    public final int slot;
    public NativeAd ad;

    public AdItem(int slot, NativeAd ad) {
        this.slot = slot;
        this.ad = ad;
    }
}
