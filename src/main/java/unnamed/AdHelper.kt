package unnamed

import android.app.Activity

/** The ad step of the cleaner screens after a delete. */
object AdHelper {
    fun showActionAd(activity: Activity, clicksKey: String, onDone: (() -> Unit)?) =
        AdManager.showAdEveryNth(activity, clicksKey) { onDone?.invoke() }
}
