package unnamed

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView

/** A screen's native ad slot: the container (shimmer and content) and the view the ad binds to. */
open class AdViewPair(@JvmField val container: View, @JvmField val adView: View)

/** A slot for the compact ad layout (icon, headline and call to action). */
class AdViewHolder(container: View, adView: NativeAdView) : AdViewPair(container, adView)
