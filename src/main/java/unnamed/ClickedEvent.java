package unnamed;

/** Stands for the ads SDK's "onClicked" listener action. */
public enum ClickedEvent implements ListenerEvent {
    INSTANCE;

    @Override
    public void deliver(Object listener) {
        ((EventCallbacks) listener).onClicked();
    }
}
