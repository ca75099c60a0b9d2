package com.cynevex.jdfastjdc.utils.ui

import com.cynevex.jdfastjdc.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Countdowns and the dates of time-limited things.
 */
object CountdownFormat {
    /** Seconds left as HH:mm:ss, e.g. 3725 gives "01:02:05". */
    fun format(seconds: Number): String {
        val s = seconds.toLong().coerceAtLeast(0)
        return "%02d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60)
    }

    fun formatCountdown(seconds: Number): String = format(seconds)

    fun formatTime(seconds: Number): String = format(seconds)

    /** A "yyyy-MM-dd..." date shown with pattern, e.g. "MM月dd日"; "" when it cannot be read. */
    fun format(date: String?, pattern: String): String =
        TimeUtils.convertDate2String(TimeUtils.parseTimeString2Date(date), pattern) ?: ""

    fun formatTime(date: String?, pattern: String): String = format(date, pattern)

    fun parseDate(date: String, pattern: String): Date = SimpleDateFormat(pattern).parse(date)!!
}
