package unnamed

import android.app.Activity
import androidx.lifecycle.withCreated
import com.zendabex.clone.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The screens' lifecycle coroutines, launched as a suspend block (Java callers pass it to
 * BuildersKt.launch). For a BaseActivity: kind 1 (from onCreate) hides the ads once premium is
 * known; kind 2 (from onStart) refreshes the premium state from billing. For the paywall, kinds 0-5
 * feed SubscriptionStateCollector of the same kind: entitlement state, products, products loaded,
 * premium entitlement, error messages and restores.
 */
class ActivityCoroutine(
    private val activity: Activity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        if (activity is SubscriptionActivity) {
            val viewModel = activity.viewModel
            @Suppress("UNCHECKED_CAST")
            val collector = SubscriptionStateCollector(activity, kind) as FlowCollector<Any?>
            when (kind.toInt()) {
                0 -> viewModel.entitlementStateFlow.collect(collector)
                1 -> viewModel.productMapState.collect(collector)
                2 -> viewModel.productsLoaded.collect(collector)
                3 -> viewModel.entitlementStateFlow.map { viewModel.premiumEntitlement() }.collect(collector)
                4 -> viewModel.errorEvents.flow.collect(collector)
                else -> viewModel.restoreEvents.flow.collect(collector)
            }
            return
        }
        val activity = activity as BaseActivity
        // Kind 1 starts in BaseActivity.onCreate; hideAds uses views that the screen's own onCreate sets after it.
        if (kind.toInt() == 1) activity.lifecycle.withCreated {}
        when (kind.toInt()) {
            1 -> BaseActivity.`_access$getConversionViewModel`(activity).premiumState.collect {
                if (it.isPremium && !activity.hasHiddenAds) {
                    activity.hasHiddenAds = true
                    activity.hideAds()
                }
            }
            else -> PremiumStatusLoader.refresh(activity.application)
        }
    }
}
