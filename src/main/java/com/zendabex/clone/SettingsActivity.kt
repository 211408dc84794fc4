package com.zendabex.clone

import androidx.activity.viewModels
import unnamed.BaseActivity
import unnamed.PremiumViewModel
import unnamed.SettingsState

/** The settings screen. Closing it shows an interstitial first unless the user is premium. */
class SettingsActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
        const val STABILITY = 0
    }
    @JvmField
    val premiumViewModel: Lazy<PremiumViewModel> = viewModels()

    /** Read when the screen closes: premium users close directly. */
    @JvmField
    val settingsState: Lazy<SettingsState> = lazy { SettingsState(premiumViewModel.value.isPremium) }
}
