package unnamed;

/** Stands for the ads SDK's signals request and the listener of its result. */
public final class SignalsRequest {
    public RemoteSignalsListener listener;
}
