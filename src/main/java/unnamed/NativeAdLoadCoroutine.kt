/*
 * Handles a failed ad load by retrying with a growing delay or by hiding the ad slot. Variant 0
 * works on an AdViewPair and retries through loadNativeAdInScreen; any other variant works on an
 * AdViewHolder and retries through loadAdForScreen. Each retry passes attempt + 1, so waitForRetry
 * eventually refuses and the slot's container is set to GONE.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

internal class NativeAdLoadCoroutine(
    private val variant: Byte,
    private val attempt: Int,
    private val activity: AppCompatActivity,
    private val tag: String,
    private val adHolder: Any?,
) {
  suspend fun run(): Any {
    if (variant.toInt() == 0) {
      // The holder is cast to match the variant; a holder of the other type throws
      // ClassCastException.
      val nativeAdPair = adHolder as AdViewPair
      val shouldRetry: Boolean
      shouldRetry = waitForRetry(attempt)
      // shouldShowAd is checked after the delay, so it reflects the state at retry time.
      if (shouldRetry && AdManager.shouldShowAd(activity)) {
        AdManager.loadNativeAdInScreen(activity, nativeAdPair, tag, attempt + 1)

        return Unit
      } else {
        // Otherwise the empty slot is hidden, but only while the activity is still alive.
        if (
            !activity.isDestroyed &&
                !activity.isFinishing
        ) {
          nativeAdPair.container.visibility = View.GONE
        }

        return Unit
      }
    } else {
      val adViewHolder = adHolder as AdViewHolder
      val shouldRetry: Boolean
      shouldRetry = waitForRetry(attempt)
      if (shouldRetry && AdManager.shouldShowAd(activity)) {
        AdManager.loadAdForScreen(activity, adViewHolder, tag, attempt + 1)

        return Unit
      } else {
        if (
            !activity.isDestroyed &&
                !activity.isFinishing
        ) {
          adViewHolder.container.visibility = View.GONE
        }

        return Unit
      }
    }
  }

  /** Up to two retries, after 5 s and then 10 s. */
  private suspend fun waitForRetry(attempt: Int): Boolean {
    if (attempt >= 2) return false
    // The shift doubles the wait per attempt: 5_000 shl 0 is 5000 ms and 5_000 shl 1 is 10000 ms.
    delay(5_000L shl attempt)
    return true
  }
}
