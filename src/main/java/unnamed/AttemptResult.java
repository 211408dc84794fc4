package unnamed;

/** Outcome of one attempt: done, failed for good, or worth another try. */
public enum AttemptResult {
    SUCCESS,
    PERMANENT,
    RETRY
}
