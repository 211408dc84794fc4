/*
 * Holds one native-ad row that switches between three states: a loading shimmer, a filled ad, and
 * a collapsed row with no height or margins. Each state method sets the visibility of the ad,
 * shimmer and content views and calls applyMargins, which saves the row's first-seen margins so
 * they can be restored later.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zendabex.clone.R;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdView adView;
    public final View contentLayout;
    /**
     * Stays all zeros unless the layout params are MarginLayoutParams, in which case it holds the
     * row's first-seen margins.
     */
    public int[] defaultMargins;
    public boolean marginsSaved;
    public final View shimmerLayout;

    public NativeAdViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.native_ad_view);
        this.adView = (NativeAdView) findViewById;
        View findViewById2 = view.findViewById(R.id.shimmer_layout);
        this.shimmerLayout = findViewById2;
        View findViewById3 = view.findViewById(R.id.ad_content_layout);
        this.contentLayout = findViewById3;
        this.defaultMargins = new int[]{0, 0, 0, 0};
        // A new holder starts in the loading state, with the shimmer shown and the content hidden.
        findViewById2.setVisibility(View.VISIBLE);
        findViewById3.setVisibility(View.GONE);
    }

    /**
     * Sets height 0 with zero margins when hidden, or wrap-content (-2) with the saved margins
     * when visible.
     */
    public final void applyMargins(boolean hidden) {
        int height;
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        // Without layout params there is nothing to resize, so the call does nothing.
        if (layoutParams == null) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // Remember the original margins once so they can be restored
        if (marginLayoutParams != null && !this.marginsSaved) {
            this.defaultMargins = new int[]{marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin};
            this.marginsSaved = true;
        }
        if (hidden) {
            height = 0;
        } else {
            height = -2;
        }
        int[] margins = hidden ? new int[]{0, 0, 0, 0} : this.defaultMargins;
        boolean sameHeight = layoutParams.height == height;
        // Skips setLayoutParams when height and all four margins already match, which avoids a
        // needless relayout on repeated calls.
        if (sameHeight && (marginLayoutParams == null || (marginLayoutParams.leftMargin == margins[0] && marginLayoutParams.topMargin == margins[1] && marginLayoutParams.rightMargin == margins[2] && marginLayoutParams.bottomMargin == margins[3]))) {
            return;
        }
        layoutParams.height = height;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        }
        this.itemView.setLayoutParams(layoutParams);
    }

    public final void bindAd(NativeAd nativeAd) {
        // The margins are restored before the content is shown, so a row that was hidden earlier
        // expands again.
        applyMargins(false);
        this.shimmerLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
        this.shimmerLayout.clearAnimation();
        Context context = this.itemView.getContext();
        // The ad is filled according to whether the context is in dark mode.
        AdManager.populateNativeAdView(nativeAd, this.adView, ViewUtils.isDarkMode(context));
        this.adView.setVisibility(View.VISIBLE);
    }

    public final void hideAd() {
        this.adView.setVisibility(View.GONE);
        this.shimmerLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.GONE);
        // All three views are hidden before the row is collapsed to zero height and margins.
        applyMargins(true);
    }

    public final void showShimmer() {
        applyMargins(false);
        this.adView.setVisibility(View.GONE);
        this.shimmerLayout.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.GONE);
    }
}
