package unnamed;

/** Stands for the ads SDK's owner of a callback relay: the callback told when the relay flushes. */
public final class RelayHost {
    public DispatchingCallback callback;
}
