package unnamed;

/**
 * Page events of the web bridge run on the main thread: 0 not ready, 1 ready, 2 QR code shown,
 * 3 click in advanced mode, 4 chat probe answered. No screen of the app reacts to them (login state
 * comes through WebPageInterface), so running one changes nothing.
 */
public final class BridgeAction2 implements Runnable {
    public final WhatsAppWebBridge bridge;
    public final byte kind;

    public BridgeAction2(WhatsAppWebBridge bridge, byte kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
