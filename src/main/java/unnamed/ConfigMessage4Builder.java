/** Stands for the generated lite builder of ConfigMessage4. */
package unnamed;

public final class ConfigMessage4Builder extends ErrorWrapper {
    public ConfigMessage4Builder(ConfigMessage4 defaultInstance) {
        super(defaultInstance);
    }
}
