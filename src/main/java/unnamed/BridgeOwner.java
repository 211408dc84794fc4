package unnamed;

/** The owner of a WebBridge. */
public interface BridgeOwner {
}
