package unnamed;

/** Hands out handles for subscription requests to be answered later. */
public interface SubscriptionSource {
    default SubscriptionRequestHandle newRequestHandle() {
        return new SubscriptionRequestHandle();
    }
}
