/** Stands for a nested lite message of RequestConfig; none of its fields is read here. */
package unnamed;

public final class OutputConfig extends PlainMessage {
    private static final OutputConfig DEFAULT_INSTANCE = register(new OutputConfig());
}
