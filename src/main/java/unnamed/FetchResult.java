package unnamed;

/** Outcomes of a fetch. */
public enum FetchResult {
    RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION
}
