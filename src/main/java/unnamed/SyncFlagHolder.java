package unnamed;

// A flag set once some work is done; it also serves as the lock for that work.
public final class SyncFlagHolder {
    public boolean done;
}
