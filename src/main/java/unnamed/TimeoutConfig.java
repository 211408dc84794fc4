/** Stands for a nested lite message of RequestConfig; none of its fields is read here. */
package unnamed;

public final class TimeoutConfig extends PlainMessage {
    private static final TimeoutConfig DEFAULT_INSTANCE = register(new TimeoutConfig());
}
