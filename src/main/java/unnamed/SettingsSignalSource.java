package unnamed;

/** Stands for the ads SDK's signal source built from the signal settings. */
public final class SettingsSignalSource {
    public final SignalSettings settings;
    public final byte kind;

    public SettingsSignalSource(SignalSettings settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }
}
