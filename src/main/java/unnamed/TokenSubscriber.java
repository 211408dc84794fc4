package unnamed;

/** Subscribes the messaging token to topics (the RPC side of topic operations). */
public interface TokenSubscriber {
}
