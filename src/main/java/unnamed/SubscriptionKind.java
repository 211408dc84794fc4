package unnamed;

/** Who registered a subscription entry. */
public enum SubscriptionKind {
    USER,
    SUBSCRIPTION
}
