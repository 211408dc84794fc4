package unnamed;

/** Stands for the measurement SDK's config flags with their defaults. */
public final class ConfigFlag {
    public static final ConfigFlag UPLOAD_DELAY_MILLIS = new ConfigFlag(15000L);

    public final long defaultValue;

    public ConfigFlag(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
