/** Stands for OneSignal's dispatcher settings object; the generation only touches it before creating pools. */
package unnamed;

public final class DispatcherConfig {
    public static final DispatcherConfig INSTANCE = new DispatcherConfig();

    private DispatcherConfig() {
    }
}
