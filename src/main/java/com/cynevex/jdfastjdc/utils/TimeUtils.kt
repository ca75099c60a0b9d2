/*
 * Converts between date strings, Date objects, epoch milliseconds and whole-day counts, tests
 * whether a moment falls today or yesterday, and starts a per-second countdown. Parsing and
 * formatting go through SimpleDateFormat with the "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" patterns,
 * in the device's default time zone. The year-to-second getters parse a string, format it back to
 * a fixed-width pattern and cut digits out by position. Two format instances are shared object
 * fields, and the thread-local DateLocal gives each thread its own day format.
 */
package com.cynevex.jdfastjdc.utils

import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Moves the current moment by value days and keeps the clock time, so -1 gives this time
     * yesterday in milliseconds.
     */
    fun getDayBefore(value: Int): Long{
        //获取当前时间
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, value)
        return cal.getTimeInMillis()
    }

    /**
     * 获取当天的零点时间
     * @return
     */
    private fun getWeeOfToday(): Long {
        // Sets every field below the day to zero, which gives today's local midnight in
        // milliseconds.
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time.time
    }
    /**
     * 判断是否为今天
     * @param day 传入的 时间  "2016-06-28 10:10:30" "2016-06-28" 都可以
     * @return true今天 false不是
     * @throws ParseException
     */
    @Throws(ParseException::class)
    fun IsToday(day: String?): Boolean {
        // Only the leading "yyyy-MM-dd" part of day is read and any time after it is ignored; text
        // that does not start with a date throws ParseException.
        val pre = Calendar.getInstance()
        val predate = Date(System.currentTimeMillis())
        pre.setTime(predate)

        //获取当前时间
        val cal = Calendar.getInstance()
        val date = getDateFormat().parse(day)
        cal.setTime(date)
        Log.e("是否为今天", day.toString())
        Log.e("是否为今天", date.toString())
        Log.e("是否为今天", predate.toString())



        // A match on both year and DAY_OF_YEAR means the same calendar day; 2016-12-31 and
        // 2017-12-31 differ in year and give false.
        if (cal[Calendar.YEAR] == pre[Calendar.YEAR]) {
            val diffDay = cal[Calendar.DAY_OF_YEAR] - pre[Calendar.DAY_OF_YEAR]
            if (diffDay == 0
            ) {
                return true
            }
            return false
        }
        return false
    }

    /**
     * 传入String类型，返回Date类型
     * 解析失败时返回null
     * @param timeString
     * @return
     */
    fun parseTimeString2Date(timeString: String?): Date? {

        // Empty or null input returns null without parsing, and a ParseException is printed and
        // also gives null.
        if (null == timeString || "" == timeString) {
            return null
        }

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        var date: Date? = null
        try {
             date= Date(dateFormat.parse(timeString).time)

        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * 把时间转换成字符串
     * @param date
     * @param pattern
     * @return
     */
    fun convertDate2String(date: Date?, pattern: String?): String? {
        if (null == date) {
            return null
        }
        // Uses the default locale, unlike the parsers here that pass Locale.CHINA.
        val simpleDateFormat = SimpleDateFormat(pattern)
        return simpleDateFormat.format(date)
    }

    /**
     * DATE to STAMP
     * @param time
     * @return
     * @throws ParseException
     */
    @Throws(ParseException::class)
    fun dateToStampDay(time: String?): Long {
        // Local midnight of the date in epoch milliseconds, floor-divided into whole days; in UTC
        // "1970-01-03" is 172800000 ms, so the result is 2.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val date = simpleDateFormat.parse(time)
        return date.time / 1000 / 86400
    }

    /**
     * Same day count as dateToStampDay, returned as a decimal string.
     */
    @Throws(ParseException::class)
    fun dateToStamp(time: String?): String? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val date = simpleDateFormat.parse(time)
        return (date.time / 1000 / 86400).toString() + ""
    }


    @Throws(ParseException::class)
    fun dateToStamp2(time: String?): String? {
        // Needs the full date and time, and returns epoch milliseconds as text.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val date = simpleDateFormat.parse(time)
        return date.time.toString() + ""
    }

    /**
     * 把字符串转成DayNum
     *
     * @param timeString
     * @return
     */
    fun getYear(timeString: String?): Int {
        // Null, empty or unparsable input leaves a null date, so !! throws; "2016-06-28" is
        // reformatted and characters 0 to 3 give 2016.
        return convertDate2String(parseTimeString2Date(timeString), "yyyy-MM-dd")!!.substring(0, 4).toInt()
    }

    fun getMonth(timeString: String?): Int {
        // Characters 5 and 6 of the formatted date, so "2016-06-28" gives 6.
        return convertDate2String(parseTimeString2Date(timeString), "yyyy-MM-dd")!!.substring(5, 7).toInt()
    }

    fun getDay(timeString: String?): Int {
        return convertDate2String(parseTimeString2Date(timeString), "yyyy-MM-dd")!!.substring(8, 10).toInt()
    }

    fun getHour(timeString: String?): Int {
        // A date-only string falls back to midnight in parseDateTime, so the hour is 0; characters
        // 11 and 12 hold the hour.
        return convertDate2String(parseDateTime(timeString), "yyyy-MM-dd HH:mm:ss")!!.substring(11, 13).toInt()
    }

    fun getMinute(timeString: String?): Int {
        return convertDate2String(parseDateTime(timeString), "yyyy-MM-dd HH:mm:ss")!!.substring(14, 16).toInt()
    }

    fun getSecond(timeString: String?): Int {
        return convertDate2String(parseDateTime(timeString), "yyyy-MM-dd HH:mm:ss")!!.substring(17, 19).toInt()
    }

    private fun parseDateTime(timeString: String?): Date? {
        if (null == timeString || "" == timeString) {
            return null
        }
        return try {
            // On failure the string is tried as a plain date, which yields midnight, or null if
            // that also fails.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(timeString)
        } catch (e: ParseException) {
            parseTimeString2Date(timeString)
        }
    }


    fun getCurrTime(): String? {
        val date = Date(System.currentTimeMillis())
        // Formats through the shared DATEFORMAT_YMD instance rather than a new one.
        return DATEFORMAT_YMD.format(date)
    }

    /**
     * 年月日时分
     */
    val DATEFORMAT_YMDHMS = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * 年月日
     */
    val DATEFORMAT_YMD = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Each thread gets its own "yyyy-MM-dd" format, built lazily on that thread's first
     * getDateFormat call.
     */
    private val DateLocal: ThreadLocal<SimpleDateFormat> = ThreadLocal()

    fun getDateFormat(): SimpleDateFormat {
        if (DateLocal.get() == null) {
            DateLocal.set(
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.CHINA
                )
            )
        }
        return DateLocal.get()!!
    }


    /**
     * 当前时间 时间戳（毫秒）转字符串
     *
     * @param time 时间戳
     * @return 日期
     */
    fun stampToDate(time: Long): String? {
        val res: String?
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Milliseconds are shown as a local date with the default locale.
        val date = Date(time)
        res = simpleDateFormat.format(date)
        return res
    }

    @Throws(ParseException::class)
    fun dateToStampmonth(time: String?): Long {
        // A year-month string parses to midnight on the first day of that month, then
        // floor-divided into days.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        val date = simpleDateFormat.parse(time)
        return date.time / 1000 / 86400
    }

    fun stampToDate2(s: String): String? {
        val res: String?
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // s must be a decimal count of milliseconds, or toLong throws NumberFormatException.
        val lt = s.toLong()
        val date = Date(lt)
        res = simpleDateFormat.format(date)
        return res
    }


    fun dateToStampHMS(): String? {
        val simpleDateFormat =
            SimpleDateFormat("HH-mm-ss", Locale.CHINA)
        val date = Date()
        return simpleDateFormat.format(date)
    }

    fun dateToStampYMD(): String? {
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val date = Date()
        return simpleDateFormat.format(date)
    }


    /*
    *  页面开启倒计时
    *
    */
    fun startCountdown(second: Long?, callbackFun: (backValue: Long) -> Unit): CountDownTimer ?{
        //second 控制在 1s - N
        if(second == null || second < 1) return null
        // Null or below 1 returns null and starts nothing; the extra 50 ms keeps slightly late
        // ticks from losing a second, so 3 reports 3, 2, 1 and then -1 on finish.
        val finalTimeMillis:Long  = second * 1000 + 50
        var onTimerListen = object : CountDownTimer(finalTimeMillis, 1000L){ //1000ms执行一次 onTick，回调一次
            override fun onFinish() {
                callbackFun(-1)
            }
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, truncated; 2050 ms gives 2.
                val backTimeS: Long = millisUntilFinished / 1000
                callbackFun(backTimeS)
            }
        }
        // The timer is already running when returned, so the caller only needs it to cancel.
        onTimerListen.start()
        return onTimerListen
    }


    /**
     * 该时间戳在时间范围内
     */
    fun isToday(millis: Long): Boolean {
        // Inclusive range from today's midnight to one millisecond before the next.
        val time = getWeeOfToday()
        return millis in time..(time + DateUtils.DAY_IN_MILLIS -1)
    }
    /**
     * 该时间戳在时间范围内―昨天
     */
    fun isYesterday(millis: Long): Boolean {
        val time = getWeeOfToday()
        // The 24 hours before today's midnight, ending one millisecond before it.
        return millis in (time- DateUtils.DAY_IN_MILLIS)..(time- 1)
    }

}
