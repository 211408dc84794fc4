package unnamed;

/** Stands for the ads SDK's "onClosed" listener action. */
public enum ClosedEvent implements ListenerEvent {
    INSTANCE;

    @Override
    public void deliver(Object listener) {
        ((EventCallbacks) listener).onClosed();
    }
}
