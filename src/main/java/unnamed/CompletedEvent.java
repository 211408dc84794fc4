package unnamed;

/** Stands for the ads SDK's "onCompleted" listener action. */
public enum CompletedEvent implements ListenerEvent {
    INSTANCE;

    @Override
    public void deliver(Object listener) {
        ((EventCallbacks) listener).onCompleted();
    }
}
