package unnamed;

import android.text.format.DateUtils;

/** Playback time texts. */
public final class TimeFormat {
    /** A duration in milliseconds as [H:]MM:SS. */
    public static String format(long millis) {
        return DateUtils.formatElapsedTime(millis / 1000);
    }
}
