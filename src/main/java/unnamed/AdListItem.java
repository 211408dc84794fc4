package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/** A row of NativeAdListAdapter: an entry with a title and icon, or an ad slot (isAd). */
public final class AdListItem {
    public final String title;
    public final int iconRes;
    public final NativeAd nativeAd;
    public final boolean isAd;

    public AdListItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
        this.nativeAd = null;
        this.isAd = false;
    }

    /** An ad slot; a null ad is loaded when the slot is bound. */
    public AdListItem(NativeAd nativeAd) {
        this.title = null;
        this.iconRes = 0;
        this.nativeAd = nativeAd;
        this.isAd = true;
    }
}
