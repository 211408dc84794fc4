package unnamed;

/** The failed outcome of a MediaStoreSaver save. */
public final class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
