package com.zendabex.clone

import androidx.activity.viewModels
import unnamed.BaseActivity
import unnamed.PremiumViewModel

/** The settings screen. Closing it shows an interstitial first unless the user is premium. */
class SettingsActivity : BaseActivity() {
    @JvmField
    val premiumViewModel: Lazy<PremiumViewModel> = viewModels()
}
