package unnamed;

/** What an adapter loader has so far: the last result, and the future waiting for an adapter. */
public final class LoaderState {
    public AdapterResult lastResult;
    public SettableFutureWrapper pendingFuture;
}
