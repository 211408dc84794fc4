/** Stands for a nested lite message of RequestConfig; none of its fields is read here. */
package unnamed;

public final class SupplementalConfig extends PlainMessage {
    private static final SupplementalConfig DEFAULT_INSTANCE = register(new SupplementalConfig());
}
