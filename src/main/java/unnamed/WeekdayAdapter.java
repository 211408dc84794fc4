/*
 * Adapter for a calendar's day-of-week header. It shows one TextView per day, rotated to begin at
 * firstDayOfWeek, with the localized day name as text and the full name in the content
 * description.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendabex.clone.R;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
  public static final int dayStyle = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
  public final int firstDayOfWeek;

  public final Calendar calendar = CalendarUtils.calendarOf(null);

  public final int daysInWeek = calendar.getMaximum(7);

  public WeekdayAdapter() {
    firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @Override
  public Object getItem(int position) {
    if (position >= daysInWeek) {
      return null;
    }
    position += firstDayOfWeek;
    // The rotation keeps values in 1..daysInWeek: with 7 days and firstDayOfWeek 2, positions 0..6
    // give 2, 3, 4, 5, 6, 7, 1.
    if (position > daysInWeek) {
      position -= daysInWeek;
    }
    return position;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled convertView is reused; otherwise the header cell layout is inflated.
    TextView textView = (TextView) convertView;
    if (convertView == null) {
      textView = (TextView) InflateHelper.inflate(parent, R.layout.mtrl_calendar_day_of_week, parent, false);
    }
    position += firstDayOfWeek;
    if (position > daysInWeek) {
      position -= daysInWeek;
    }
    // The shared calendar field is set to the rotated day, then read back for both names.
    calendar.set(Calendar.DAY_OF_WEEK, position);
    Locale locale = textView.getResources().getConfiguration().locale;
    textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayStyle, locale));
    String dayOfWeekDescription = parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header);
    // The description always uses the long name in the default locale, while the visible text uses
    // dayStyle and the view's configured locale.
    textView.setContentDescription(String.format(dayOfWeekDescription, calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
    return textView;
  }

  public WeekdayAdapter(int firstDayOfWeek) {
    this.firstDayOfWeek = firstDayOfWeek;
  }
}
