/** Stands for a nested lite message of RequestConfig; none of its fields is read here. */
package unnamed;

public final class LogConfig extends PlainMessage {
    private static final LogConfig DEFAULT_INSTANCE = register(new LogConfig());
}
