package unnamed;

import com.google.android.gms.common.Feature;

/** API features the SDK's clients require of Google Play services. */
public final class Features {
    public static final Feature MODULE_INSTALL = new Feature("moduleinstall", 7L);
    public static final Feature[] MODULE_INSTALL_FEATURES = {MODULE_INSTALL};
}
