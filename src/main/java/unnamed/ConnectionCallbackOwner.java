package unnamed;

/** Owns the failure callbacks a failed connection is reported to. */
public class ConnectionCallbackOwner {
    public final FailureCallback callbacks;

    public ConnectionCallbackOwner(FailureCallback callbacks) {
        this.callbacks = callbacks;
    }
}
