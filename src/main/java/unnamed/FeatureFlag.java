package unnamed;

/** Stands for the ads SDK's feature flag: a setting with its default value. */
public final class FeatureFlag extends SettingKey {
    public FeatureFlag(Object defaultValue) {
        super(defaultValue);
    }
}
