package unnamed;

/** App and device details attached to a feedback report. */
public final class DeviceInfo {
    public final String appVersion;
    public final String buildNumber;
    public final String apiLevel;
    public final String codeName;
    public final String locale;

    public DeviceInfo(String appVersion, String buildNumber, String apiLevel, String codeName, String locale) {
        this.appVersion = appVersion;
        this.buildNumber = buildNumber;
        this.apiLevel = apiLevel;
        this.codeName = codeName;
        this.locale = locale;
    }
}
