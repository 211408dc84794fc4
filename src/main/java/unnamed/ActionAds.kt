package unnamed

import android.app.Activity

/** The interstitial after a user action: AdManager's every-third-action rule per key. */
object ActionAds {
    fun show(activity: Activity, clicksKey: String, onDone: () -> Unit) = AdManager.showAdEveryNth(activity, clicksKey, onDone = onDone)
}
