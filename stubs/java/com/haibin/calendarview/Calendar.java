// Stand-in for CalendarView (com.haibin.calendarview): a month/week calendar with selection and scheme marks.
package com.haibin.calendarview;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/** One day, with its scheme (a mark and its colour). toString is yyyyMMdd, the key of scheme maps. */
public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private String scheme;
    private int schemeColor;
    private List<Scheme> schemes;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public boolean isCurrentMonth() { return currentMonth; }

    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }

    public boolean isCurrentDay() { return currentDay; }

    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    public int getSchemeColor() { return schemeColor; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public List<Scheme> getSchemes() { return schemes; }

    public void setSchemes(List<Scheme> schemes) { this.schemes = schemes; }

    public boolean hasScheme() { return !TextUtils.isEmpty(scheme) || (schemes != null && !schemes.isEmpty()); }

    @Override
    public String toString() { return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day); }

    /** One of several marks on a day. */
    public static class Scheme implements Serializable {
        /**
         * No constructor or setter fills these, so in this stub every Scheme has colour 0 and a
         * null mark. The library's Scheme sets them through constructors and setters.
         */
        private int shcemeColor;
        private String scheme;

        public int getShcemeColor() { return shcemeColor; }

        public String getScheme() { return scheme; }
    }
}
