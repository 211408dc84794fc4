package unnamed;

/** The value a future holds once cancelled (Guava's AbstractFuture.Cancellation). */
public final class CancelledState {
    public final boolean interrupt;
    public final Throwable cause;

    public CancelledState(boolean interrupt, Throwable cause) {
        this.interrupt = interrupt;
        this.cause = cause;
    }
}
