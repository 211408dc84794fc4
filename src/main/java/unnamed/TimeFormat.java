package unnamed;

import android.text.format.DateUtils;

/** Playback time texts. */
public final class TimeFormat {
    /** A duration in milliseconds as [H:]MM:SS. */
    public static String format(long millis) {
        return DateUtils.formatElapsedTime(millis / 1000);
    }

    public static String formatRelative(java.util.Date date, java.util.Date now, boolean is24Hour) {
        return TimeFormats.formatRelative(date, now, is24Hour);
    }
}
