package unnamed;

/** Holds the handler a response future's result goes to. */
public final class ResponseHandlerHolder {
    public final ResponseHandler handler;

    public ResponseHandlerHolder(ResponseHandler handler) {
        this.handler = handler;
    }
}
