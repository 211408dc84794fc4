package unnamed;

/** Stands for the ads SDK's signal source reading the ad request. */
public final class RequestSignalSource {
    public final AdRequestData request;

    public RequestSignalSource(AdRequestData request) {
        this.request = request;
    }
}
