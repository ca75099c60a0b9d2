// Stand-in for CalendarView (com.haibin.calendarview): a month/week calendar with selection and scheme marks.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/** The row of weekday names above the days; subclasses inflate their own. */
public class WeekBar extends LinearLayout {
    public WeekBar(Context context) { super(context); }

    /** A day was selected; weekStart is 1 for Sunday, 2 for Monday, 7 for Saturday. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {}

    protected void onWeekStartChange(int weekStart) {}

    /** The column of [calendar]'s weekday in a week that starts on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return (date.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }
}
