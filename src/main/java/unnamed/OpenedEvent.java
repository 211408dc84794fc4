package unnamed;

/** Stands for the ads SDK's "onOpened" listener action. */
public enum OpenedEvent implements ListenerEvent {
    INSTANCE;

    @Override
    public void deliver(Object listener) {
        ((EventCallbacks) listener).onOpened();
    }
}
