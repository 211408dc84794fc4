package unnamed;

/** Stands for the ads SDK's flag: a setting with its default value. */
public class SettingKey {
    public final Object defaultValue;

    public SettingKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
