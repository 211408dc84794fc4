package unnamed;

/** Handles the calls a WebBridge receives from its web view. */
public interface BridgeHandler {
}
