package unnamed;

/** The request a remote call was made for. */
public final class CallRequest {
    public final Object request;

    public CallRequest(Object request) {
        this.request = request;
    }
}
