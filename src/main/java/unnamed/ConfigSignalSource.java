package unnamed;

/** Stands for the ads SDK's signal source built from the signal config. */
public final class ConfigSignalSource {
    public final SignalConfig config;
    public final byte kind;

    public ConfigSignalSource(SignalConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}
