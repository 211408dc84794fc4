package unnamed

/** The paywall's plans: the billing product id and the name analytics reports. */
enum class SubscriptionPlan(val productId: String, val planType: String) {
    YEARLY("yearly_7d_free_trial", "yearly"),
    MONTHLY("monthly", "monthly"),
}
