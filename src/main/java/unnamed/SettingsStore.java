package unnamed;

/** Stands for the settings store handed to a launcher and on to the plugins it starts. */
public interface SettingsStore {
}
