package unnamed;

/** Stands for the ads SDK's "onLoaded" listener action. */
public enum LoadedEvent implements ListenerEvent {
    INSTANCE;

    @Override
    public void deliver(Object listener) {
        ((EventCallbacks) listener).onLoaded();
    }
}
