package unnamed;

/** Stands for OkHttp's Response as an interceptor returns it: status code and message. */
public final class InterceptResult {
    public final int code;
    public final String message;

    public InterceptResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
