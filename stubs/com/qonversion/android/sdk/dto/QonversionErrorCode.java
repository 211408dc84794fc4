// Stand-in for the Qonversion SDK (billing, not served here): it answers unpaid.
package com.qonversion.android.sdk.dto;

public enum QonversionErrorCode {
    PurchaseCanceled,
    BillingUnavailable
}
