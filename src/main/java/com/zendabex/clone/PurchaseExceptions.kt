package com.zendabex.clone

/** The user closed the purchase flow. */
class PurchaseCancelledException : Exception("Purchase cancelled")

/** The purchase or restore failed; the message says why. */
class PurchaseFailedException(message: String?) : Exception(message)
