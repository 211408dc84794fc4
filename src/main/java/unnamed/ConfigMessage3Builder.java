/** Stands for the generated lite builder of ConfigMessage3. */
package unnamed;

public final class ConfigMessage3Builder extends ErrorWrapper {
    public ConfigMessage3Builder(ConfigMessage3 defaultInstance) {
        super(defaultInstance);
    }
}
