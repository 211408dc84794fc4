/** Stands for a nested lite message of RequestConfig; none of its fields is read here. */
package unnamed;

public final class AuxiliaryConfig extends PlainMessage {
    private static final AuxiliaryConfig DEFAULT_INSTANCE = register(new AuxiliaryConfig());
}
