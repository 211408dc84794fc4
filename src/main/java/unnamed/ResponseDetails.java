package unnamed;

/** The details of an ad response; info holds its ResponseInfo. */
public final class ResponseDetails {
    public final Object info;

    public ResponseDetails(Object info) {
        this.info = info;
    }
}
