package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.listeners.QonversionProductsCallback
import com.zendabex.clone.EntitlementAccessState
import com.zendabex.clone.R
import com.zendabex.clone.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Premium loaded from billing at start. */
class PremiumLoaded(val isPremium: Boolean)

/** Premium changed while the app runs (purchase, restore or refresh). */
class PremiumChanged(val isPremium: Boolean)

/**
 * Premium state and purchases for a screen: the entitlements (PremiumStatusLoader), the products
 * on sale by id, and purchase / restore through billing.
 */
class PremiumViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = application.getSharedPreferences("settings", Context.MODE_PRIVATE)

    val entitlementStateFlow: StateFlow<Result<Map<String, EntitlementInfo>>> = PremiumStatusLoader.state
    val productMapState = MutableStateFlow<Map<String, QProduct>>(emptyMap())
    val premiumState = entitlementStateFlow.filterIsInstance<Result.Success<*>>().map { PremiumLoaded(isPremium) }
    val premiumEvents = EventRelay<PremiumChanged>()
    @JvmField val errorEvents = EventRelay<String>()
    @JvmField val restoreEvents = EventRelay<Unit>()
    val productsLoaded = MutableStateFlow(false)
    var isProcessing = false
        private set

    val isPremium: Boolean get() = prefs.getBoolean("cached_premium_status", false)

    init {
        loadProducts()
        var last: Boolean? = null
        viewModelScope.launch {
            premiumState.collect {
                if (last != null && last != it.isPremium) premiumEvents.channel.send(PremiumChanged(it.isPremium))
                last = it.isPremium
            }
        }
    }

    fun loadProducts() {
        Qonversion.getSharedInstance().products(object : QonversionProductsCallback {
            override fun onSuccess(products: Map<String, QProduct>) {
                productMapState.value = products
                productsLoaded.value = true
            }

            // The plans stay empty: the paywall keeps Continue disabled with its loading label.
            override fun onError(error: QonversionError) {
                productsLoaded.value = true
            }
        })
    }

    suspend fun purchase(activity: Activity, product: QProduct): Update = billing {
        PremiumStatusLoader.awaitEntitlements { Qonversion.getSharedInstance().purchase(activity, product, it) }
    }

    /** The entitlements found again; an empty map means there was nothing to restore. */
    suspend fun restorePurchase(): Update = billing {
        PremiumStatusLoader.awaitEntitlements { Qonversion.getSharedInstance().restore(it) }
    }

    private suspend fun billing(call: suspend () -> Map<String, QEntitlement>): Update {
        isProcessing = true
        try {
            val infos = PremiumStatusLoader.update(getApplication(), call())
            return Update(infos.filterValues { it.accessState == EntitlementAccessState.GRANTED })
        } finally {
            isProcessing = false
        }
    }

    fun errorMessage(error: QonversionError): String =
        error.description ?: getApplication<Application>().getString(R.string.error_unknown)

    /** The entitlement "premium" as last loaded, or null. */
    fun premiumEntitlement(): EntitlementInfo? =
        (entitlementStateFlow.value as? Result.Success)?.data?.get(PremiumStatusLoader.PREMIUM)

    /** The granted entitlements after a purchase or restore. */
    class Update(val permissions: Map<String, EntitlementInfo>)
}
