/** Stands for a nested lite message of RequestConfig; none of its fields is read here. */
package unnamed;

public final class CacheConfig extends PlainMessage {
    private static final CacheConfig DEFAULT_INSTANCE = register(new CacheConfig());
}
