package unnamed;

/** API features the SDK's clients require of Google Play services. */
public final class Features {
    public static final ApiFeature MODULE_INSTALL = new ApiFeature("moduleinstall", 7L);
    public static final ApiFeature[] MODULE_INSTALL_FEATURES = {MODULE_INSTALL};
}
