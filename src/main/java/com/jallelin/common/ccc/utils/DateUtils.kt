/*
 * Formats epoch milliseconds or the current time as text, formats a second count as minutes and
 * seconds, and writes the current weekday, month and day into a TextView. Every formatting
 * overload ends in millis2String(Long, DateFormat). The pattern-based overloads and
 * getDefaultFormat first get a SimpleDateFormat from getSafeDateFormat, which keeps one formatter
 * per pattern in sdfMap, so repeat calls with the same pattern reuse one instance.
 */
package com.jallelin.common.ccc.utils

import android.widget.TextView
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

object DateUtils {
    /**
     * Formatters keyed by their pattern string; an entry is added on first use and never removed.
     */
    private val sdfMap : HashMap<String,SimpleDateFormat> by lazy { HashMap() }
    /**
     * Pads to at least two digits: 5 becomes "05", while 125 stays "125".
     */
    private val df2 : DecimalFormat by lazy { DecimalFormat("00") }

    private fun getSafeDateFormat(pattern: String): SimpleDateFormat {
        val sdf: SimpleDateFormat
        if (sdfMap.containsKey(pattern)) {
            sdf = sdfMap[pattern]!!
        } else {
            sdf = SimpleDateFormat(pattern)
            sdfMap[pattern] = sdf
        }
        return sdf
    }

    fun getNowString(): String? {
        return millis2String(System.currentTimeMillis(), getDefaultFormat())
    }

    fun millis2String(millis: Long): String {
        return millis2String(millis, getDefaultFormat())
    }

    /**
     * Minutes are not capped at 59: 125 gives "02:05" and 6000 gives "100:00".
     */
    fun second2MinutesSecond(second: Long) :String{
        return df2.format(second / 60) + ":" + df2.format(second % 60)
    }

    fun setDate(textView: TextView){
        val cc = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, while MONTH is zero-based, so 0 is January.
        val week = cc.get(Calendar.DAY_OF_WEEK)
        val month = cc.get(Calendar.MONTH)

        val day = cc.get(Calendar.DAY_OF_MONTH)
        var sWeek = ""
        when(week){
            1->sWeek = "Sunday"
            2->sWeek = "Monday"
            3->sWeek = "Tuesday"
            4->sWeek = "Wednesday"
            5->sWeek = "Thursday"
            6->sWeek = "Friday"
            7->sWeek = "Saturday"

        }
        var sMonth = ""
        when(month){
            0->sMonth = "January"
            1->sMonth = "February"
            2->sMonth = "March"
            3->sMonth = "April"
            4->sMonth = "May"
            5->sMonth = "June"
            6->sMonth = "July"
            7->sMonth = "August"
            8->sMonth = "September"
            9->sMonth = "October"
            10->sMonth = "November"
            11->sMonth = "December"
        }
        // No space follows the comma, giving text such as "Monday,March 4".
        textView.text = "$sWeek,$sMonth $day"
    }

    fun getNowString(format: DateFormat): String? {
        return millis2String(System.currentTimeMillis(), format)
    }

    fun millis2String(millis: Long, pattern: String): String {
        return millis2String(millis, getSafeDateFormat(pattern))
    }

    fun getNowString(pattern: String): String? {
        return millis2String(System.currentTimeMillis(), getSafeDateFormat(pattern))
    }

    fun millis2String(millis: Long, format: DateFormat): String {
        return format.format(Date(millis))
    }

    fun getDefaultFormat(): SimpleDateFormat {
        return getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
    }

}
