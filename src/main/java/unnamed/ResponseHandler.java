package unnamed;

/** Takes an ad server response. */
public interface ResponseHandler {
    void handleResponse(ResponseBundle response);
}
