package unnamed;

/** Stands for the ads SDK's holder of the current ad request. */
public final class RequestHolder {
    public final AdRequestData request;

    public RequestHolder(AdRequestData request) {
        this.request = request;
    }
}
