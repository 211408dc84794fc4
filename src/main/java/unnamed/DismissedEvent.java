package unnamed;

/** Stands for the ads SDK's "onDismissed" listener action. */
public enum DismissedEvent implements ListenerEvent {
    INSTANCE;

    @Override
    public void deliver(Object listener) {
        ((EventCallbacks) listener).onDismissed();
    }
}
