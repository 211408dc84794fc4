package unnamed;

/** An event ready for the log service, with its code. */
public final class ServiceResult {
    public final EventWrapper event;
    public final int code;

    public ServiceResult(EventWrapper event, int code) {
        this.event = event;
        this.code = code;
    }
}
