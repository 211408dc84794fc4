package unnamed;

/** Common part of a log event: latency, status, client info and two flags. */
public final class CommonEvent {
    public final Object latencyMs;
    public final Object status;
    public final Object clientInfo;
    public final Object firstFlag;
    public final Object secondFlag;

    public CommonEvent(EventBuilder builder) {
        this.latencyMs = builder.first;
        this.status = builder.second;
        this.clientInfo = builder.third;
        this.firstFlag = builder.fourth;
        this.secondFlag = builder.fifth;
    }
}
