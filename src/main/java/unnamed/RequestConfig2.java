/*
 * Carries a request's source and target as two fixed fields.
 */
package unnamed;

public final class RequestConfig2 {
    public final RequestSource source;
    public final RequestTarget target;

    public RequestConfig2(RequestSource source, RequestTarget target, RequestOptions parentOptions) {
        this.source = source;
        this.target = target;
    }
}
