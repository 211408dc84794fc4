package unnamed

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.launch

/**
 * Follows one full-screen ad. An interstitial runs onDone when it closes or fails to show and
 * loads the next one; an app-open ad counts toward the daily quota when shown and lets its
 * manager load the next one when it is gone.
 */
class ShowAdCallback private constructor(
    private val onShown: () -> Unit,
    private val onGone: () -> Unit,
) : FullScreenContentCallback() {

    constructor(activity: Activity, onDone: () -> Unit) : this({}, {
        onDone()
        AdManager.scope.launch { AdManager.loadInterstitialAd() }
    })

    constructor(manager: DailyLimitManager, activity: Activity) : this({ manager.recordShow() }, {
        manager.isShowing = false
        manager.openAd = null
        manager.loadAd(activity)
    })

    override fun onAdShowedFullScreenContent() {
        AdCooldown.onShown()
        onShown()
    }

    override fun onAdDismissedFullScreenContent() {
        AdCooldown.onClosed()
        onGone()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        AdCooldown.isFullscreenAdShowing = false
        onGone()
    }
}
