/** Stands for the repeated item lite message of ConfigMessage3; none of its fields is read here. */
package unnamed;

public final class ConfigItem extends PlainMessage {
    private static final ConfigItem DEFAULT_INSTANCE = register(new ConfigItem());
}
