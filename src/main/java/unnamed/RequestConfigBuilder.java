/** Stands for the generated lite builder of RequestConfig. */
package unnamed;

public final class RequestConfigBuilder extends ErrorWrapper {
    public RequestConfigBuilder(RequestConfig defaultInstance) {
        super(defaultInstance);
    }
}
