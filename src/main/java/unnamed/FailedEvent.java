package unnamed;

/** Stands for the ads SDK's "onFailed" listener action carrying the error type. */
public final class FailedEvent implements ListenerEvent {
    public byte errorType;

    @Override
    public void deliver(Object listener) {
        ((EventCallbacks) listener).onFailed(errorType);
    }
}
