// Stand-in for the Qonversion SDK (billing, not served here): it answers unpaid.
package com.qonversion.android.sdk.dto.entitlements;

import java.util.Date;

public class QEntitlement {
    private final String id;
    private final String productId;
    private final boolean active;
    private final QEntitlementRenewState renewState;
    private final Date expirationDate;

    public QEntitlement(String id, String productId, boolean active, QEntitlementRenewState renewState, Date expirationDate) {
        this.id = id;
        this.productId = productId;
        this.active = active;
        this.renewState = renewState;
        this.expirationDate = expirationDate;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public boolean isActive() {
        return active;
    }

    public QEntitlementRenewState getRenewState() {
        return renewState;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }
}
