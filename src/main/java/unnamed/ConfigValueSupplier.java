/*
 * Derives ad format values from a UrlInfo, with the kind byte picking the form: an AdInitiatorType
 * enum, the lower-cased format string, or a one-element set holding that string.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;

public final class ConfigValueSupplier implements ValueFactory {
    public final byte kind;

    public final UrlInfo config;

    public ConfigValueSupplier(UrlInfo config, byte kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object zzb() {
        byte kind = this.kind;
        String v = null;
        final UrlInfo config = this.config;
        switch (kind) {
            case 0:
                // NATIVE maps to AD_LOADER, and unknown formats map to AD_INITIATER_UNSPECIFIED; a
                // null adFormat throws NullPointerException in this switch.
                return switch (config.adFormat) {
                    case "BANNER" -> AdInitiatorType.BANNER;
                    case "INTERSTITIAL" -> AdInitiatorType.INTERSTITIAL;
                    case "NATIVE" -> AdInitiatorType.AD_LOADER;
                    case "REWARDED" -> AdInitiatorType.REWARD_BASED_VIDEO_AD;
                    default -> AdInitiatorType.AD_INITIATER_UNSPECIFIED;
                };
            case 1:
                String str = config.adFormat;
                // Locale.ROOT keeps the result independent of the device language, so "BANNER"
                // becomes "banner".
                v = str.toLowerCase(Locale.ROOT);
                PermissionUtils2.checkNotNull(v);
                return v;
        }

        HashSet<String> set = new HashSet<>();
        set.add(config.adFormat.toLowerCase(Locale.ROOT));
        return (Object)set;
    }
}
