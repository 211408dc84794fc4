package unnamed;

/** Stands for dagger's DoubleCheck: asks its source once and keeps the value. */
public final class CachedProvider implements DependencySource {
    private final DependencySource source;
    private volatile Object value;
    private volatile boolean done;

    public CachedProvider(DependencySource source) {
        this.source = source;
    }

    @Override
    public Object zzb() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = source.zzb();
                    done = true;
                }
            }
        }
        return value;
    }
}
