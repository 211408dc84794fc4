package com.zendabex.clone

/** Whether an entitlement currently gives access. */
enum class EntitlementAccessState {
    GRANTED,
    DENIED,
}
