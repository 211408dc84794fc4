/** Stands for the generated lite builder of ConfigMessage. */
package unnamed;

public final class ConfigMessageBuilder extends ErrorWrapper {
    public ConfigMessageBuilder(ConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
