package unnamed

import android.app.Activity

/** Steps run before a screen closes. */
object ExitHelper {
    /** Shows an interstitial, then runs onDone. */
    @JvmStatic
    fun runBeforeExit(activity: Activity, onDone: () -> Unit) = AdManager.showInterstitialAd(activity, onDone)
}
