package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Stands for material's datepicker UtcDates: calendars in UTC. */
public final class CalendarUtils {
    /** A cleared UTC calendar, set to the given calendar's instant when one is given. */
    public static Calendar calendarOf(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }
}
