/*
 * Static block builds one instance from a fresh Counter and discards it.
 */
package unnamed;

public final class ConfigInitializer extends TimeOffset {
    static {
        new ConfigInitializer(new Counter());
    }

    public ConfigInitializer(Counter counter) {
        super(counter);
    }
}
