package unnamed;

/** Stands for the ads SDK's name of the preferences that hold the flag configuration JSON. */
public final class ConfigParams {
    public static String get() {
        return "google_ads_flags";
    }
}
