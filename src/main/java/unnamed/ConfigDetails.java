/** Stands for the details lite message of ConfigProto; none of its fields is read here. */
package unnamed;

public final class ConfigDetails extends PlainMessage {
    private static final ConfigDetails DEFAULT_INSTANCE = register(new ConfigDetails());

    public static ConfigDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
