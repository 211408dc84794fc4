package unnamed;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Times shown in the recovery lists. */
public final class TimeFormats {
    private TimeFormats() {
    }

    public static String formatTime(Date date, boolean is24Hour, Locale locale, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(is24Hour ? "HH:mm" : "h:mm a", locale);
        format.setTimeZone(zone);
        return format.format(date);
    }

    /** Milliseconds as m:ss, or h:mm:ss from one hour. */
    public static String formatDuration(long millis) {
        return DateUtils.formatElapsedTime(millis / 1000);
    }

    /** The time for a date of today, otherwise the date. */
    public static String formatRelative(Date date, Date now, boolean is24Hour) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        today.setTime(now);
        boolean sameDay = day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        if (sameDay) {
            return formatTime(date, is24Hour, Locale.getDefault(), TimeZone.getDefault());
        }
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
    }
}
