package unnamed;

// Ad feature flags. Nothing overrides them here, so each reads as its default.
public final class Flags {
    public static final Flag omidDisplayLogging = new Flag("gads:omid_native_display_exp:logging_enabled", false);
    public static final FlagKey forwardAdInfo = new FlagKey(Boolean.TRUE);
    public static final FeatureFlag COMBINED_READY = new FeatureFlag(Boolean.FALSE);
    public static final Flag loadTimingEnabled = new Flag("gads:load_timing:enabled", false);

    public Object get(FlagKey key) {
        return key.defaultValue;
    }
}
