package unnamed;

/** Where a CachedValue reads from. */
public interface CacheSource {
}
