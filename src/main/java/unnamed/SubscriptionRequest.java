package unnamed;

/** A request for a known subscription. */
public interface SubscriptionRequest {
}
