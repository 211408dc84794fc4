package unnamed;

/** Stands for OkHttp's HttpUrl as a client's base URL. */
public final class MethodHandler {
    public final String url;

    public MethodHandler(String url) {
        if (!url.endsWith("/")) throw new IllegalArgumentException("baseUrl must end in /: " + url);
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
