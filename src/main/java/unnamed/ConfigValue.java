/** Stands for the config lite message of ConfigMessage2; none of its fields is read here. */
package unnamed;

public final class ConfigValue extends PlainMessage {
    private static final ConfigValue DEFAULT_INSTANCE = register(new ConfigValue());

    public static ConfigValue getDefault() {
        return DEFAULT_INSTANCE;
    }
}
