/*
 * Caches the device's current UTC offset in minutes and a lowercase language-country tag. Both are
 * recomputed in the CachedValue refresh hook, and each getter calls ensureRefreshed before reading
 * its field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends CachedValue {
    public long offsetMinutes;
    public String localeTag;

    public LocaleInfo(CacheSource cacheSource) {
        super(cacheSource, 0);
    }

    @Override
    public final boolean refresh() {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 15 and 16 are ZONE_OFFSET and DST_OFFSET in milliseconds. Their sum
        // divided by 60000 gives minutes; for example, 3600000 + 3600000 becomes 120.
        long offset = (calendar.get(15) + calendar.get(16)) / 60000;
        this.offsetMinutes = offset;

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // An empty country still adds the dash, giving a tag such as "en-".
        this.localeTag = language + '-' + country;

        return false;
    }

    public final long getOffsetMinutes() {
        ensureRefreshed();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        ensureRefreshed();
        return this.localeTag;
    }
}
