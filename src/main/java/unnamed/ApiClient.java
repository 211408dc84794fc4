package unnamed;

/** Stands for Retrofit: the base URL its calls are made against. */
public final class ApiClient {
    public final MethodHandler handler;

    public ApiClient(MethodHandler handler) {
        this.handler = handler;
    }
}
