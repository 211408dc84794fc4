package unnamed;

/** Stands for the ads SDK's holder of the flag store (reached under several short names). */
public final class ConfigHolder2 {
    public static final ConfigHolder2 INSTANCE = new ConfigHolder2();
    public static final ConfigHolder2 instance = INSTANCE;

    public final SettingStore settings = new SettingStore();
    public final SettingStore flags = settings;
    public final SettingStore config = settings;
    public final SettingStore registry = settings;
}
