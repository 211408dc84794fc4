package unnamed;

/** Stands for the ads SDK's "onStarted" listener action. */
public enum StartedEvent implements ListenerEvent {
    INSTANCE;

    @Override
    public void deliver(Object listener) {
        ((EventCallbacks) listener).onStarted();
    }
}
