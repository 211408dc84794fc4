package unnamed;

/** Stands for a clearcut logger: when ready, events go out through its builder. */
public final class LogSink {
    public final boolean ready;
    public final LogEventBuilder builder;

    public LogSink(boolean ready, LogEventBuilder builder) {
        this.ready = ready;
        this.builder = builder;
    }
}
