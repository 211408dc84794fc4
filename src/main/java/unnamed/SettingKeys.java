package unnamed;

/** Stands for the ads SDK's flag definitions with their defaults. */
public final class SettingKeys {
    public static final SettingKey JSON_CONFIG_SOURCE_FLAG = new SettingKey(Boolean.FALSE);
    public static final SettingKey TOPICS_SIGNALS = new SettingKey(Boolean.FALSE);
    public static final SettingKey launchEnabled = new SettingKey(Boolean.TRUE);
    public static final SettingKey usePool = new SettingKey(Boolean.FALSE);
    public static final SettingKey poolThreadPriority = new SettingKey(Integer.valueOf(android.os.Process.THREAD_PRIORITY_BACKGROUND));
    public static final SettingKey poolSize = new SettingKey(Integer.valueOf(1));
    public static final SettingKey mapLongsFlag = new SettingKey(Boolean.FALSE);
    public static final SettingKey POLL_ENABLED_KEY = new SettingKey(Boolean.FALSE);
    public static final SettingKey POLL_FALLBACK_KEY = new SettingKey(Boolean.FALSE);
    public static final SettingKey SKIP_RESUME_KEY = new SettingKey(Boolean.FALSE);
    public static final SettingKey POLL_DELAY_KEY = new SettingKey(Long.valueOf(0L));
    public static final SettingKey LAUNCH_WITH_CALLBACK = new SettingKey(Boolean.FALSE);
}
