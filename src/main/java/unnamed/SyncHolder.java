package unnamed;

// The last value handed over by an update; written under the holder's own lock.
public final class SyncHolder {
    public Object value;
}
