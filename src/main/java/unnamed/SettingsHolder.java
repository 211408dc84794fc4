/*
 * Mutable pair of SettingsData and an enabled flag, with no behavior.
 */
package unnamed;

public final class SettingsHolder {
    public SettingsData settings;
    public boolean enabled;
}
