package unnamed;

/** Stands for the ads SDK's "onResumed" listener action. */
public enum ResumedEvent implements ListenerEvent {
    INSTANCE;

    @Override
    public void deliver(Object listener) {
        ((EventCallbacks) listener).onResumed();
    }
}
