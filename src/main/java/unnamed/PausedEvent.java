package unnamed;

/** Stands for the ads SDK's "onPaused" listener action. */
public enum PausedEvent implements ListenerEvent {
    INSTANCE;

    @Override
    public void deliver(Object listener) {
        ((EventCallbacks) listener).onPaused();
    }
}
