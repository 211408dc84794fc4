/** Stands for the header lite message of ConfigMessage; none of its fields is read here. */
package unnamed;

public final class ConfigHeader extends PlainMessage {
    private static final ConfigHeader DEFAULT_INSTANCE = register(new ConfigHeader());

    public static ConfigHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
