package unnamed;

import java.util.TimeZone;

/** The device's time zone. */
public final class TimeZoneConstants {
    public static final TimeZone DEFAULT_ZONE = TimeZone.getDefault();
}
