package unnamed;

/** Stands for the measurement SDK's config: the app id, engagement suppression, and per-app flags (no overrides here). */
public final class MeasurementConfig {
    public final String appId;
    public final boolean engagementSuppressed;

    public MeasurementConfig(String appId, boolean engagementSuppressed) {
        this.appId = appId;
        this.engagementSuppressed = engagementSuppressed;
    }

    public boolean isEngagementSuppressed() {
        return engagementSuppressed;
    }

    public long getLong(String packageName, ConfigFlag flag) {
        return flag.defaultValue;
    }
}
