package unnamed;

/** Settings kept by a SettingsHolder. */
public interface SettingsData {
}
