package unnamed;

/** A subscription request for one topic. */
public final class TopicRequest implements SubscriptionRequest {
    public final String topic;

    public TopicRequest(String topic) {
        this.topic = topic;
    }
}
