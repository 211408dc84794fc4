package unnamed

import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeAdLoadCoroutine(
    private val variant: Byte,
    private val attempt: Int,
    private val activity: ScreenActivity,
    private val tag: String,
    private val adHolder: Any?,
) {
  /**
   * adHolder must be an AdViewPair for variant 0 and an AdViewHolder otherwise, or the cast
   * throws.
   */
  suspend fun run(): Any {
    if (variant.toInt() == 0) {
      val nativeAdPair = adHolder as AdViewPair
      val shouldRetry: Boolean
      shouldRetry = AdRetry.runWithRetry(attempt, AdRetryCallback(activity, 0), AdRetryResult(2, null, 0)) as Boolean
      // When a retry is allowed and ads should show, the ad reloads with the attempt count raised
      // by one.
      if (shouldRetry && AdManager.shouldShowAd(activity)) {
        AdManager.loadNativeAdInScreen(activity, nativeAdPair, tag, attempt + 1)

        return Unit
      } else {
        // Otherwise the current view is populated, but only while the activity is still alive.
        if (
            !activity.isDestroyed &&
                !activity.isFinishing
        ) {
          AdManager.populateNativeAdView(nativeAdPair.adView as NativeAdView)
        }

        return Unit
      }
    } else {
      val adViewHolder = adHolder as AdViewHolder
      val shouldRetry: Boolean
      shouldRetry = AdRetry.runWithRetry(attempt, AdRetryCallback(activity, 1), AdRetryResult(2, null, 1)) as Boolean
      if (shouldRetry && AdManager.shouldShowAd(activity)) {
        AdManager.loadAdForScreen(activity, adViewHolder, tag, attempt + 1)

        return Unit
      } else {
        if (
            !activity.isDestroyed &&
                !activity.isFinishing
        ) {
          AdManager.populateNativeAdView(adViewHolder.nativeAdView)
        }

        return Unit
      }
    }
  }
}
