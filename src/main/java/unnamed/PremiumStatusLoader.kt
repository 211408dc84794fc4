package unnamed

import android.content.Context
import androidx.core.content.edit
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.QonversionErrorCode
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import com.zendabex.clone.EntitlementAccessState
import com.zendabex.clone.PurchaseCancelledException
import com.zendabex.clone.PurchaseFailedException
import com.zendabex.clone.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The app's premium state: the billing entitlements by id, and the pref "cached_premium_status"
 * (settings) that the rest of the app reads. Premium means the entitlement "premium" gives access.
 */
object PremiumStatusLoader {
    const val PREMIUM = "premium"

    val state = MutableStateFlow<Result<Map<String, EntitlementInfo>>>(Result.Loading)

    /** Asks billing for the entitlements; a failure keeps the cached flag. */
    suspend fun refresh(context: Context) {
        // The prefs file is opened off the main thread before update() writes to it.
        withContext(Dispatchers.IO) { context.getSharedPreferences("settings", Context.MODE_PRIVATE) }
        try {
            update(context, awaitEntitlements { Qonversion.getSharedInstance().checkEntitlements(it) })
        } catch (e: PurchaseFailedException) {
            state.value = Result.Failure(e)
        }
    }

    /** Publishes new entitlements and stores whether premium is granted. */
    fun update(context: Context, entitlements: Map<String, QEntitlement>): Map<String, EntitlementInfo> {
        val infos = entitlements.mapValues { EntitlementInfo(it.value) }
        val premium = infos[PREMIUM]?.accessState == EntitlementAccessState.GRANTED
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit { putBoolean("cached_premium_status", premium) }
        state.value = Result.Success(infos)
        return infos
    }

    /**
     * Runs one billing call and resumes with its entitlements; a cancelled purchase throws
     * PurchaseCancelledException, any other error PurchaseFailedException.
     */
    suspend fun awaitEntitlements(call: (QonversionEntitlementsCallback) -> Unit): Map<String, QEntitlement> =
        suspendCancellableCoroutine { cont ->
            call(object : QonversionEntitlementsCallback {
                override fun onSuccess(entitlements: Map<String, QEntitlement>) {
                    if (cont.isActive) cont.resume(entitlements)
                }

                override fun onError(error: QonversionError) {
                    if (!cont.isActive) return
                    cont.resumeWithException(
                        if (error.code == QonversionErrorCode.PurchaseCanceled) PurchaseCancelledException()
                        else PurchaseFailedException(error.description)
                    )
                }
            })
        }
}
