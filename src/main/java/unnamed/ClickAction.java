package unnamed;

/** The web bridge's page-click event (kind 3) on the main thread; no screen of the app reacts to it. */
public final class ClickAction implements Runnable {
    public final byte kind;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
