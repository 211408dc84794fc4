package unnamed;

/** Reads save outcomes: an ErrorResult or the saved value. */
public final class ResultHelpers {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ErrorResult ? ((ErrorResult) result).exception : null;
    }
}
