package unnamed;

/** Stands for the ads SDK's ad format of a preload configuration, by its int code. */
public enum AdStatus {
    BANNER(0),
    INTERSTITIAL(1),
    REWARDED(2),
    REWARDED_INTERSTITIAL(3),
    NATIVE(4),
    APP_OPEN_AD(6);

    public final int code;

    AdStatus(int code) {
        this.code = code;
    }

    /** The format with that code, or null for an unknown code. */
    public static AdStatus of(int code) {
        for (AdStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
