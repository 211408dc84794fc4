package unnamed;

/** A registered subscription; of two for a topic, the greater key is handed out. */
public final class SubscriptionInfo {
    public final long key;

    public SubscriptionInfo(long key) {
        this.key = key;
    }
}
