/** Stands for the settings lite message of ConfigProto; none of its fields is read here. */
package unnamed;

public final class ConfigSettings extends PlainMessage {
    private static final ConfigSettings DEFAULT_INSTANCE = register(new ConfigSettings());

    public static ConfigSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
