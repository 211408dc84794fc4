package unnamed

import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementRenewState
import com.zendabex.clone.EntitlementAccessState
import java.util.Date

/** What the app shows of one billing entitlement. */
data class EntitlementInfo(
    val productId: String?,
    val expirationDate: Date?,
    val renewState: QEntitlementRenewState?,
    val accessState: EntitlementAccessState,
) {
    constructor(entitlement: QEntitlement) : this(
        entitlement.productId,
        entitlement.expirationDate,
        entitlement.renewState,
        if (entitlement.isActive) EntitlementAccessState.GRANTED else EntitlementAccessState.DENIED,
    )
}
