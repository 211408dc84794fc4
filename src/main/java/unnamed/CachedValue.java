package unnamed;

/** A value read from a source and refreshed on first use; refresh returns true to read again next time. */
public abstract class CachedValue {
    public final CacheSource source;
    public final int kind;
    private boolean fresh;

    public CachedValue(CacheSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public abstract boolean refresh();

    public final synchronized void ensureRefreshed() {
        if (!fresh) {
            fresh = !refresh();
        }
    }
}
