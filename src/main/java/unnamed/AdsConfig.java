package unnamed;

/** Stands for the ads SDK's config holder; its flag reader is the shared flag store. */
public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final SettingStore flagReader = ConfigHolder2.INSTANCE.settings;
}
