package unnamed;

// Set once a result has completed, so late callbacks can tell it is already done.
public final class CompletableResult {
    public volatile boolean value;
}
