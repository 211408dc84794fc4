package unnamed;

/** Outcome code of a detector run. */
public final class ResultStatus {
    public final int code;

    public ResultStatus(int code) {
        this.code = code;
    }
}
