// Stand-in for CalendarView (com.haibin.calendarview): a month/week calendar with selection and scheme marks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A week bar over two day grids, the month (six weeks) and the week of the selected day; the
 * app shows one of them. Days with an entry in the scheme map carry its mark.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final java.util.Calendar selected = (java.util.Calendar) today.clone();
    private final DefaultWeekView monthView;
    private final DefaultWeekView weekView;
    private WeekBar weekBar;
    private int weekStart = java.util.Calendar.SUNDAY;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnYearChangeListener onYearChangeListener;
    private OnMonthChangeListener onMonthChangeListener;
    private OnViewChangeListener onViewChangeListener;

    /**
     * XML attributes are not read here, unlike the library, which takes colours, sizes and view
     * settings from them.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthView = new DefaultWeekView(context);
        weekView = new DefaultWeekView(context);
        WeekView.OnDayClickListener onDayClick = calendar -> {
            selected.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
            onSelected(true, today);
        };
        monthView.onDayClickListener = onDayClick;
        weekView.onDayClickListener = onDayClick;
        addView(monthView);
        addView(weekView);
        setWeekBar(WeekBar.class);
    }

    public void setWeekBar(Class<? extends WeekBar> weekBarClass) {
        try {
            if (weekBar != null) removeView(weekBar);
            weekBar = weekBarClass.getConstructor(Context.class).newInstance(getContext());
            addView(weekBar, 0);
            weekBar.onWeekStartChange(weekStart);
            refresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make the week bar " + weekBarClass, e);
        }
    }

    public void setWeekStarWithMon() {
        weekStart = java.util.Calendar.MONDAY;
        weekBar.onWeekStartChange(weekStart);
        refresh();
    }

    /**
     * The two lunar colours are ignored, because this stub draws no lunar text. The library
     * applies them to its lunar text paints.
     */
    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        for (WeekView view : new WeekView[]{monthView, weekView}) {
            view.mCurDayTextPaint.setColor(curDayTextColor);
            view.mCurMonthTextPaint.setColor(curMonthTextColor);
            view.mSchemeTextPaint.setColor(curMonthTextColor);
            view.mOtherMonthTextPaint.setColor(otherMonthTextColor);
            view.invalidate();
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { onCalendarSelectListener = listener; }

    public void setOnYearChangeListener(OnYearChangeListener listener) { onYearChangeListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { onMonthChangeListener = listener; }

    public void setOnViewChangeListener(OnViewChangeListener listener) { onViewChangeListener = listener; }

    /**
     * Returns the day grid itself, not a ViewPager as the library does, so callers get no paging.
     */
    public View getMonthViewPager() { return monthView; }

    public View getWeekViewPager() { return weekView; }

    public int getCurYear() { return today.get(java.util.Calendar.YEAR); }

    public int getCurMonth() { return today.get(java.util.Calendar.MONTH) + 1; }

    public int getCurDay() { return today.get(java.util.Calendar.DAY_OF_MONTH); }

    public Calendar getSelectedCalendar() { return day(selected); }

    public void scrollToCurrent() {
        java.util.Calendar before = (java.util.Calendar) selected.clone();
        selected.setTime(today.getTime());
        onSelected(false, before);
    }

    /** Moves the shown grid back a month (month grid shown) or a week, selecting the same day there. */
    public void scrollToPre(boolean smoothScroll) { move(-1); }

    /**
     * smoothScroll is ignored and the move is instant. The library passes it on to its pager,
     * which animates the change when it is true.
     */
    public void scrollToNext(boolean smoothScroll) { move(1); }

    private void move(int step) {
        java.util.Calendar before = (java.util.Calendar) selected.clone();
        if (monthView.getVisibility() == VISIBLE) selected.add(java.util.Calendar.MONTH, step);
        else selected.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
        onSelected(false, before);
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        refresh();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refresh();
    }

    private void onSelected(boolean isClick, java.util.Calendar before) {
        refresh();
        int year = selected.get(java.util.Calendar.YEAR), month = selected.get(java.util.Calendar.MONTH) + 1;
        if (onYearChangeListener != null && year != before.get(java.util.Calendar.YEAR)) onYearChangeListener.onYearChange(year);
        if (onMonthChangeListener != null && (year != before.get(java.util.Calendar.YEAR) || month != before.get(java.util.Calendar.MONTH) + 1)) {
            onMonthChangeListener.onMonthChange(year, month);
        }
        if (onCalendarSelectListener != null) onCalendarSelectListener.onCalendarSelect(getSelectedCalendar(), isClick);
    }

    /** The day of [date] as the calendar shows it: within the selected month or not, today or not, with its scheme. */
    private Calendar day(java.util.Calendar date) {
        Calendar day = new Calendar();
        day.setYear(date.get(java.util.Calendar.YEAR));
        day.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        day.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        day.setCurrentMonth(day.getYear() == selected.get(java.util.Calendar.YEAR) && day.getMonth() == selected.get(java.util.Calendar.MONTH) + 1);
        day.setCurrentDay(day.toString().equals(dayKey(today)));
        Calendar scheme = schemes.get(day.toString());
        if (scheme != null) {
            day.setScheme(scheme.getScheme());
            day.setSchemeColor(scheme.getSchemeColor());
            day.setSchemes(scheme.getSchemes());
        }
        return day;
    }

    private String dayKey(java.util.Calendar date) {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", date.get(java.util.Calendar.YEAR),
                date.get(java.util.Calendar.MONTH) + 1, date.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Fills both grids from the week start on or before their first day. */
    private void refresh() {
        java.util.Calendar first = (java.util.Calendar) selected.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        fill(monthView, first, 42);
        fill(weekView, (java.util.Calendar) selected.clone(), 7);
        Calendar selectedDay = getSelectedCalendar();
        if (weekBar != null) weekBar.onDateSelected(selectedDay, weekStart, false);
    }

    private void fill(WeekView view, java.util.Calendar date, int count) {
        date.add(java.util.Calendar.DAY_OF_MONTH, -((date.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7));
        view.items.clear();
        for (int i = 0; i < count; i++, date.add(java.util.Calendar.DAY_OF_MONTH, 1)) view.items.add(day(date));
        view.selected = getSelectedCalendar();
        view.requestLayout();
        view.invalidate();
    }
}
