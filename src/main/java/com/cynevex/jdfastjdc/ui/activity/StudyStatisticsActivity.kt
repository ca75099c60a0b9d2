/*
 * Builds a study statistics screen with two parts: a calendar of daily check-ins that can be
 * collapsed to a week or expanded to a month, and two chart cards for word counts and study time.
 * Each card switches between a per-day week mode and a year mode. Calendar data goes from
 * getCalendarData to notifyCalendarData, which fills the counters for the selected day and marks
 * the finished days. Statistics go from getStatisticData to notifyStudyData and
 * notifyStudyTimeData, which turn the day records into chart lists. The two tab layouts, the arrow
 * buttons and chart taps all share chooseIndex1, the dayBefor/dayAfter week window and
 * nowWordList, so the two cards always show the same mode and week.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.amar.library.ui.interfaces.IScrollViewListener
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jallelin.common.ccc.config.getColorRes
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ClalendarBean
import com.cynevex.jdfastjdc.net.bean.DayRecordBean
import com.cynevex.jdfastjdc.net.bean.StudyDataNewBean
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.cynevex.jdfastjdc.widget.calendar.EnglishWeekBar
import kotlinx.android.synthetic.main.activity_study_statistics.*
import com.flyco.tablayout.listener.OnTabSelectListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.ceil

/**
 * The activity is its own listener for clicks and calendar events. The year, month, view-change
 * and out-of-range callbacks are empty, so among calendar events only a day selection reloads
 * anything.
 */
class StudyStatisticsActivity : BaseActivity(), CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener,
    CalendarView.OnViewChangeListener, OnSingleClickListener {

    /**
     * Tab labels shared by both tab layouts. Index 0 selects the per-day week charts and index 1
     * selects the year charts.
     */
    private val titles: List<String> by lazy { listOf("周", "年") }
    /**
     * Index of the selected tab, kept equal for both tab layouts. It is read when a statistics
     * response arrives, not when the request is sent, and it decides which chart set receives the
     * data.
     */
    private var chooseIndex1 = 0
    /**
     * Set on the first switch to the year tab, so the year statistics are requested only once.
     * Later switches only toggle visibility and keep the charts already drawn.
     */
    private var isRequestData1 = false
    /**
     * Day offsets of the first and last day of the shown week window. They feed
     * TimeUtils.getDayBefore for labels and request dates. Both stay 0 until setChooseLable
     * derives them from the first response.
     */
    private var dayBefor: Int = 0
    private var dayAfter: Int = 0
    /**
     * The week list last drawn in the daily word chart. It is only assigned in week mode, and
     * notifyAverageLayout indexes it by the tapped bar position.
     */
    private var nowWordList: ArrayList<DayRecordBean>? = null
    var currentTimeMillis: Long = 0
    /**
     * setAverageText chooses one of these by is_over. tipsText2 and tipsText21 surround the prop
     * value.
     */
    private val tipsText1 = "目前和平均持平，加把劲超过去吧！"
    private val tipsText2 = "恭喜你高于当前平均值，已经超过"
    private val tipsText21 = "用户，明天请继续保持哦！"
    private val tipsText3 = "目前低于平均值，快加把劲追上大家的脚步吧！"
    /**
     * These flags make today's bar and today's line point get auto-selected once. Each flag is
     * cleared only when today's label is actually found in the loaded data.
     */
    private var isShowLabel1 = true
    private var isShowLabel2 = true
    /**
     * The week bar and Monday start are set before scrollToCurrent, so the current week is laid
     * out with the right first day. The calendar request uses the current date, and the statistics
     * request uses chooseIndex1, which is still 0 here.
     */
    override fun initData() {
        calendarView.setWeekBar(EnglishWeekBar::class.java)
        calendarView.setWeekStarWithMon()
        calendarView.scrollToCurrent()
        // One color fills all five text color slots of the calendar.
        val themeColor = ContextCompat.getColor(baseContext, R.color.text_color)
        calendarView.setTextColor(
            themeColor, themeColor, themeColor,
            themeColor, themeColor
        )
        getCalendarData(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
        initStudyData()
    }

    override fun getLayoutRes(): Int = R.layout.activity_study_statistics

    /**
     * Wires the click, calendar and chart listeners. The calendar starts collapsed, with the week
     * pager shown and the month pager hidden, and both tab layouts start in week mode.
     */
    override fun initView(savedInstanceState: Bundle?) {
        backIv.setOnSingleClickListener(this)
        openIv.setOnSingleClickListener(this)
        ll1.setOnSingleClickListener(this)
        ll2.setOnSingleClickListener(this)
        ll_pickleft1.setOnSingleClickListener(this)
        ll_pickleft2.setOnSingleClickListener(this)
        ll_pickright1.setOnSingleClickListener(this)
        ll_pickright2.setOnSingleClickListener(this)
        calendarView.setOnYearChangeListener(this)
        calendarView.setOnMonthChangeListener(this)
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnViewChangeListener(this)
        calendarView.getMonthViewPager().visibility = View.GONE
        calendarView.getWeekViewPager().visibility = View.VISIBLE
        initTabIndicator()
        initDataView()
        initScrollView()
        // The callback index is a position in the x-axis data. That data is built from nowWordList
        // in the same order, so the index selects the matching day record.
        mchartday.setOnChartValueSelectedListener { index ->
            notifyAverageLayout(index)
        }
    }

    /**
     * Both pagers are hidden while super restores the view state, then the screen is forced back
     * to the collapsed week view. A restore therefore never reopens the month view.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        calendarView.getMonthViewPager().visibility = View.GONE
        calendarView.getWeekViewPager().visibility = View.GONE
        super.onRestoreInstanceState(savedInstanceState)
        calendarView.getWeekViewPager().visibility = View.VISIBLE
        calendarView.getMonthViewPager().visibility = View.GONE
    }


    /**
     * Dispatches on the identity of the clicked view. Views that are not listed do nothing.
     */
    override fun onSingleClick(v: View) {
        when (v) {
            backIv -> finish()
            // Toggles between the week and month pagers and swaps the arrow icon to match. Only
            // visibility changes here; no data is reloaded.
            openIv -> {
                if (calendarView.getMonthViewPager().visibility == View.GONE) {
                    calendarView.getWeekViewPager().visibility = View.GONE
                    calendarView.getMonthViewPager().visibility = View.VISIBLE
                    openIv.setImageResource(R.mipmap.ic_calendar_open)
                } else {
                    calendarView.getWeekViewPager().visibility = View.VISIBLE
                    calendarView.getMonthViewPager().visibility = View.GONE
                    openIv.setImageResource(R.mipmap.ic_calendar_close)
                }
            }

            // While the week pager is showing, the month pager is made visible just for the
            // scrollToPre(false) call and then hidden again, so the user stays in week view. The selected
            // calendar is read only after that call.
            ll1 -> {
                if (calendarView.getWeekViewPager().visibility == View.VISIBLE) {
                    calendarView.getWeekViewPager().visibility = View.GONE
                    calendarView.getMonthViewPager().visibility = View.VISIBLE
                    calendarView.scrollToPre(false)
                    calendarView.getWeekViewPager().visibility = View.VISIBLE
                    calendarView.getMonthViewPager().visibility = View.GONE
                    val selectedCalendar = calendarView.getSelectedCalendar()
                    Log.d("TAG-->", selectedCalendar.month.toString() + "-" + selectedCalendar.day)
                    getMonthData(
                        selectedCalendar.year, selectedCalendar.month,
                        selectedCalendar.day
                    )
                } else {
                    calendarView.scrollToPre(false)
                    val selectedCalendar = calendarView.getSelectedCalendar()
                    Log.d("TAG-->", selectedCalendar.month.toString() + "-" + selectedCalendar.day)
                    getMonthData(
                        selectedCalendar.year, selectedCalendar.month,
                        selectedCalendar.day
                    )
                }
            }

            // Same swap as ll1 but around scrollToNext(false). The month data is then reloaded for whatever
            // day is selected after the call.
            ll2 -> {
                if (calendarView.getWeekViewPager().visibility == View.VISIBLE) {
                    calendarView.getWeekViewPager().visibility = View.GONE
                    calendarView.getMonthViewPager().visibility = View.VISIBLE
                    calendarView.scrollToNext(false)
                    calendarView.getWeekViewPager().visibility = View.VISIBLE
                    calendarView.getMonthViewPager().visibility = View.GONE
                    val selectedCalendar = calendarView.getSelectedCalendar()
                    Log.d("TAG-->", selectedCalendar.month.toString() + "-" + selectedCalendar.day)
                    getMonthData(
                        selectedCalendar.year, selectedCalendar.month,
                        selectedCalendar.day
                    )
                } else {
                    calendarView.scrollToNext(false)
                    val selectedCalendar = calendarView.getSelectedCalendar()
                    Log.d("TAG-->", selectedCalendar.month.toString() + "-" + selectedCalendar.day)
                    getMonthData(
                        selectedCalendar.year, selectedCalendar.month,
                        selectedCalendar.day
                    )
                }
            }

            // Moves the shared week window back by 7 days, for example from offsets 0..6 to
            // -7..-1. It relabels both cards so they stay in sync, then refetches position 0 for
            // the new range, which redraws both week charts.
            ll_pickleft1 -> {
                dayBefor -= 7
                dayAfter -= 7
                val (startDate, endDate) = getStingDate(dayBefor, dayAfter)
                tv_wordnumpick.text = getString(R.string.text_indicator, startDate, endDate)
                tv_datatimepicker.text = getString(R.string.text_indicator, startDate, endDate)
                getStudyDataApi(
                    0, getUpFormatTime(dayBefor),
                    getUpFormatTime(dayAfter)
                )
            }

            // Same as ll_pickleft1, so the arrow on the second card moves both cards.
            ll_pickleft2 -> {
                dayBefor -= 7
                dayAfter -= 7
                val (startDate, endDate) = getStingDate(dayBefor, dayAfter)
                tv_wordnumpick.text = getString(R.string.text_indicator, startDate, endDate)
                tv_datatimepicker.text = getString(R.string.text_indicator, startDate, endDate)
                getStudyDataApi(
                    0, getUpFormatTime(dayBefor),
                    getUpFormatTime(dayAfter)
                )
            }

            // Moves the shared week window forward by 7 days, for example from -7..-1 to 0..6. It
            // relabels both cards and refetches the week data for the new range.
            ll_pickright1 -> {
                dayBefor += 7
                dayAfter += 7
                val (startDate, endDate) = getStingDate(dayBefor, dayAfter)
                tv_wordnumpick.text = getString(R.string.text_indicator, startDate, endDate)
                tv_datatimepicker.text = getString(R.string.text_indicator, startDate, endDate)
                getStudyDataApi(
                    0, getUpFormatTime(dayBefor),
                    getUpFormatTime(dayAfter)
                )
            }

            // Same as ll_pickright1, so the arrow on the second card moves both cards.
            ll_pickright2 -> {
                dayBefor += 7
                dayAfter += 7
                val (startDate, endDate) = getStingDate(dayBefor, dayAfter)
                tv_wordnumpick.text = getString(R.string.text_indicator, startDate, endDate)
                tv_datatimepicker.text = getString(R.string.text_indicator, startDate, endDate)
                getStudyDataApi(
                    0, getUpFormatTime(dayBefor),
                    getUpFormatTime(dayAfter)
                )
            }
        }
    }

    /**
     * Turns a day offset into the "yyyy-MM-dd" text sent with the statistics request. The value
     * from TimeUtils.getDayBefore goes straight into Date, so it is used as epoch milliseconds.
     */
    private fun getUpFormatTime(day: Int): String {
        val seconds = TimeUtils.getDayBefore(day)
        val res = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(seconds))
        return res
    }

    /**
     * Derives the week window from the first record of a statistics response, then fills both week
     * labels. It also sets both year labels to the device's current year, not to a year taken from
     * the data. With a null or empty list the offsets keep their current values.
     */
    private fun setChooseLable(data: StudyDataNewBean) {
        if (!data.list.isNullOrEmpty()) {
            val dayRecordBean=data.list[0]
            val recordDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(dayRecordBean.day)
            val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(getTimeNowDay())
            // The millisecond difference is divided by a day's length and rounded, not truncated,
            // so a span one hour short of three days (about 2.96) still gives 3. A record before
            // today gives a negative offset.
            dayBefor = Math.round((recordDate.time - todayDate.time) / 86400000.0).toInt()
            // dayBefor is the day offset of the first record from today, and dayAfter is six days
            // later. For example, a first record three days ago gives -3 and 3.
            // Both values are then used as offsets for TimeUtils.getDayBefore, and the arrow
            // buttons shift them by 7.
            dayAfter = dayBefor + 6
        }
        // The local names shadow the fields. Here dayAfter is the formatted label, not the offset.
        val (dayBefore, dayAfter) = getStingDate(dayBefor, dayAfter)
        tv_wordnumpick.text = getString(R.string.text_indicator, dayBefore, dayAfter)
        tv_datatimepicker.text = getString(R.string.text_indicator, dayBefore, dayAfter)
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        tv_wordnum_year.text = year.toString()
        tv_datatime_year.text = year.toString()
    }

    /**
     * Puts the word card in week mode: daily chart, week picker and average panel visible; year
     * chart and year picker hidden.
     */
    private fun setPick1choose1() {
        ll_chart_day.visibility = View.VISIBLE
        mchartmonth.visibility = View.GONE
        ll_pick1.visibility = View.VISIBLE
        ll_pick1_year.visibility = View.GONE
        cl_averagenum.visibility = View.VISIBLE

    }

    /**
     * Puts the word card in year mode and hides the average panel, which only describes a single
     * day.
     */
    private fun setPick1choose2() {
        mchartmonth.visibility = View.VISIBLE
        ll_chart_day.visibility = View.GONE
        ll_pick1.visibility = View.GONE
        ll_pick1_year.visibility = View.VISIBLE
        cl_averagenum.visibility = View.GONE
    }

    /**
     * Puts the study time card in week mode; lltext1 holds the weekly hardest-day text.
     */
    private fun setPick2choose1() {
        ll_chart_day2.visibility = View.VISIBLE
        mchartmonth2.visibility = View.GONE
        ll_pick2.visibility = View.VISIBLE
        ll_pick2_year.visibility = View.GONE
        lltext1.visibility = View.VISIBLE
        lltext2.visibility = View.GONE
    }

    /**
     * Puts the study time card in year mode; lltext2 holds the yearly hardest-day text.
     */
    private fun setPick2choose2() {
        mchartmonth2.visibility = View.VISIBLE
        ll_chart_day2.visibility = View.GONE
        ll_pick2.visibility = View.GONE
        ll_pick2_year.visibility = View.VISIBLE
        lltext1.visibility = View.GONE
        lltext2.visibility = View.VISIBLE
    }

    /**
     * Formats the two offsets as "M/d" labels without leading zeros, using the same
     * TimeUtils.getDayBefore conversion as getUpFormatTime.
     */
    private fun getStingDate(dayBefor: Int, dayAfter: Int): Pair<String, String> {
        val simpleDateFormat = SimpleDateFormat("M/d", Locale.CHINA)
        val dayBefore =
            simpleDateFormat.format(Date(TimeUtils.getDayBefore(dayBefor)))
        val dayAfters =
            simpleDateFormat.format(Date(TimeUtils.getDayBefore(dayAfter)))
        return Pair(dayBefore, dayAfters)
    }

    /**
     * The two tab layouts mirror each other. A selection in one sets currentTab on the other and
     * switches both cards, so the cards never show different modes.
     */
    private fun initTabIndicator() {
        tab_layout1.setTabData(titles.toTypedArray())
        tab_layout2.setTabData(titles.toTypedArray())
        tab_layout1.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                chooseIndex1 = position
                tab_layout2.currentTab = position
                if (chooseIndex1 == 0) {
                    setPick1choose1()
                    setPick2choose1()
                } else {
                    // The year statistics are fetched only on the first visit, with position 1 and
                    // no dates. Returning to tab 0 does not refetch; the week charts keep their
                    // last data.
                    if (!isRequestData1) {
                        isRequestData1 = true
                        getStudyDataApi(position)
                    }
                    setPick1choose2()
                    setPick2choose2()
                }
            }

            // Reselecting a tab does nothing.
            override fun onTabReselect(position: Int) {

            }
        })
        tab_layout2.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                chooseIndex1 = position
                tab_layout1.currentTab = position
                if (position == 0) {
                    setPick2choose1()
                    setPick1choose1()
                } else {
                    if (!isRequestData1) {
                        isRequestData1 = true
                        getStudyDataApi(position)
                    }
                    setPick2choose2()
                    setPick1choose2()
                }
            }

            // Reselecting a tab does nothing.
            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * Sets the season theme, year and month labels from the calendar's current month, before any
     * calendar data arrives.
     */
    private fun initDataView() {
        changeSeason(calendarView.getCurMonth())
        yearTv.text = calendarView.getCurYear().toString()
        // Months 1 to 12 map to an English name and a two-digit number. Any other value leaves
        // both labels unchanged.
        when (calendarView.getCurMonth()) {
            1 -> setMothView(
                "January ",
                "01"
            )

            2 -> setMothView(
                "February ",
                "02"
            )

            3 -> setMothView(
                "March",
                "03"
            )

            4 -> setMothView(
                "April",
                "04"
            )

            5 -> setMothView(
                "May",
                " 05"
            )

            6 -> setMothView(
                "June",
                "06"
            )

            7 -> setMothView(
                "July",
                "07"
            )

            8 -> setMothView(
                "August",
                "08"
            )

            9 -> setMothView(
                "September",
                "09"
            )

            10 -> setMothView(
                "October",
                "10"
            )

            11 -> setMothView(
                "November",
                "11"
            )

            12 -> setMothView(
                "December",
                "12"
            )

        }
    }

    /**
     * Requests the check-in calendar for the logged-in user's year and month. The day argument is
     * only passed on to choose which day's counters are shown. Only the success path is handled,
     * and a null data body is ignored.
     */
    private fun getCalendarData(year: Int, month: Int, day: Int) {
        apiService().getdkCalendarApi(LoginUtils.uid, year,month)
            .onCallback(
            this,
            success = {
                it.data?.let { data ->
                    notifyCalendarData(data,year, month, day)
                }
            },
        )
    }

    /**
     * Builds a zero-padded "yyyy-MM-dd" key to match the entries in data.calendar; for example,
     * month 3 and day 7 become "03" and "07". The tip header uses the unpadded month and day.
     */
    private fun notifyCalendarData(data: ClalendarBean,year: Int, month: Int,day:Int) {
        val realMonth = if (month < 10) {
            "0${month}"
        } else {
            month.toString()
        }
        val realDay = if (day < 10) {
            "0${day}"
        } else {
            day.toString()
        }
        val realDate = "$year-$realMonth-$realDay"
        nickNameTv.text = String.format(getString(R.string.calendar_tips_text), month, day)

        // Defaults are shown when no entry matches the selected day: the totals from study_days
        // and review_days, zero finished counts and no image. A matching entry overwrites them.
        wordNumTv.text=data.study_days.toString()
        reviewWordNumTv.text=data.review_days.toString()
        studyNumTv.text=String.format(getString(R.string.finish_study_text),0)
        reviewNumTv.text=String.format(getString(R.string.finish_review_text),0)
        overIv.setImageDrawable(null)
        // Every entry is checked, so if several entries share the date, the last one wins.
        for (calendar in data.calendar) {
            if (calendar.day == realDate) {
                wordNumTv.text=calendar.study_num.toString()
                reviewWordNumTv.text=calendar.review_num.toString()
                studyNumTv.text=String.format(getString(R.string.finish_study_text),calendar.study_all)
                reviewNumTv.text=String.format(getString(R.string.finish_review_text),calendar.review_all)
                // Only statuses 0 to 3 set an image. Any other value leaves no image.
                when (calendar.finish_status) {
                    0 -> {
                        overIv.setImageResource(R.mipmap.ic_toulan)
                    }

                    1 -> {
                        overIv.setImageResource(R.mipmap.iv_newwrod_comple)
                    }

                    2 -> {
                        overIv.setImageResource(R.mipmap.iv_review_comple)
                    }

                    3 -> {
                        overIv.setImageResource(R.mipmap.ic_calendar_over)
                    }
                }
            }
        }

        // The old marks are cleared first, so marks from a previously loaded month do not stay on
        // the calendar.
        calendarView.clearSchemeDate()
        val map=HashMap<String,Calendar>()
        for (calendar in data.calendar) {
            // Only finish statuses 1, 2 and 3 get a mark, with that digit as the scheme text and
            // the same green color. Every other status is skipped by continue.
            val text=when(calendar.finish_status){
                1->"1"
                2->"2"
                3->"3"
                else->continue
            }
            // The map key is the toString of a Calendar built from the same fields as the
            // stored value.
            map[getSchemeCalendar(
                TimeUtils.getYear(calendar.day), TimeUtils.getMonth(calendar.day),
                TimeUtils.getDay(calendar.day),
                Color.parseColor("#439F72"), text
            ).toString()]=getSchemeCalendar(
                TimeUtils.getYear(calendar.day), TimeUtils.getMonth(calendar.day),
                TimeUtils.getDay(calendar.day),
                Color.parseColor("#439F72"), text
            )
        }
        calendarView.setSchemeDate(map)
    }

    /**
     * Builds a calendar day that carries a scheme color and text, for setSchemeDate.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color)
        calendar.setScheme(text)
        return calendar
    }

    /**
     * Updates the year label, reloads the calendar data for that month and day, then updates the
     * month labels and the season theme. Calendar selection and the ll1/ll2 month arrows all end
     * here.
     */
    @SuppressLint("SetTextI18n")
    private fun getMonthData(year: Int, month: Int, day: Int) {
        yearTv.text = year.toString()
        getCalendarData(year, month, day)
        // Same month mapping as initDataView. An out-of-range month leaves the labels unchanged.
        when (month) {
            1 -> setMothView(
                "January ",
                "01"
            )

            2 -> setMothView(
                "February ",
                "02"
            )

            3 -> setMothView(
                "March",
                "03"
            )

            4 -> setMothView(
                "April",
                "04"
            )

            5 -> setMothView(
                "May",
                " 05"
            )

            6 -> setMothView(
                "June",
                "06"
            )

            7 -> setMothView(
                "July",
                "07"
            )

            8 -> setMothView(
                "August",
                "08"
            )

            9 -> setMothView(
                "September",
                "09"
            )

            10 -> setMothView(
                "October",
                "10"
            )

            11 -> setMothView(
                "November",
                "11"
            )

            12 -> setMothView(
                "December",
                "12"
            )

        }
        // Runs after the labels, and repaints the screen in the theme of the selected month's
        // season.
        changeSeason(month)
    }

    /**
     * Drives the title bar opacity from the vertical scroll offset t.
     */
    private fun initScrollView() {
        nestedScrollView.setScrollViewListener(object : IScrollViewListener {
            override fun onScrollChanged(l: Int, t: Int, ol: Int, ot: Int) {
                super.onScrollChanged(l, t, ol, ot)
                // Fade the title bar in over the first 300px of scrolling
                val offsetAlpha = if (t > 300) {
                    1f
                } else if (t > 10) {
                    (t / 300.0).toFloat()
                } else {
                    0f
                }
                // For example, t = 150 gives 0.5, t = 11 gives about 0.037, and any t of 10 or
                // less gives 0.
                cltitlelayout.alpha = offsetAlpha

            }
        })
    }

    /**
     * First statistics load, using the startup tab index 0. It fills today's average panel, both
     * charts and the week labels. setChooseLable runs last, so dayBefor and dayAfter come from
     * this same response.
     */
    private fun initStudyData() {
        apiService().getStatisticData(LoginUtils.uid, chooseIndex1)
            .onCallback(
                this, getLoadingDialog(),
                success = {
                    it.data?.let { data ->
                        setAverageLayout(data)
                        notifyStudyData(data)
                        notifyStudyTimeData(data)
                        setChooseLable(data)
                    }
                }
            )
    }

    /**
     * Finds today's record by exact string match against getTimeNowDay. If no record matches, the
     * average texts are left unchanged.
     */
    private fun setAverageLayout(data: StudyDataNewBean) {
        data.list?.let { list ->
            for (it in list) {
                if(it.day==getTimeNowDay()){
                    setAverageText(it)
                }
            }
        }
    }

    /**
     * Today's local date in the same "yyyy-MM-dd" form as record days, so the two can be compared
     * as plain strings.
     */
    private fun getTimeNowDay(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val res = simpleDateFormat.format(Date())
        return res
    }

    /**
     * Returns the record with the largest study_time. The strict comparison makes the first of
     * equal records win, and the start value of -1 means a list of all zeros returns its first
     * record. A null or empty list gives null.
     */
    private fun getMaxHardDay(list: ArrayList<DayRecordBean>?): DayRecordBean? {
        var maxHard: DayRecordBean? = null
        var value=-1
        list?.forEachIndexed { index, data ->
            if(data.study_time>value){
                value=data.study_time
                maxHard = data

            }
        }
        return maxHard
    }

    /**
     * Reformats a "yyyy-MM-dd" day into the "MM月dd日" form used in the tip texts.
     */
    private fun getStringData(day: String): String {
        val data =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day)
        return SimpleDateFormat("MM月dd日", Locale.CHINA).format(data ?: "")
    }

    /**
     * Reads the year and month at the start of the day string and returns the two-digit month. It
     * serves both the year-mode x axis and the yearly hardest-month text.
     */
    private fun getMothData(day: String): String {
        val data = SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(day)
        return SimpleDateFormat("MM", Locale.CHINA).format(data ?: "")
    }

    /**
     * Shows the average tip for the tapped bar. A null or empty list, or an index outside
     * 0..size-1, is ignored.
     */
    private fun notifyAverageLayout(index: Int) {
        nowWordList?.let {
            if (it.isNullOrEmpty() || index < 0) {
                return
            }
            if (index >= it.size) {
                return
            }
            val dayRecordBean = it[index]
            setAverageText(dayRecordBean)

        }
    }

    /**
     * Fills the date line and the average count, truncated toward zero (12.8 shows as "12个"), then
     * picks the tip: 0 for at the average, 1 for above it with prop, 2 for below it. Any other
     * is_over value leaves all three texts unchanged.
     */
    private fun setAverageText(item:DayRecordBean) {
        val stringData = getStringData(item.day)
        when(item.is_over){
            0->{
                tvtip1.text = getString(R.string.averagetext, stringData)
                tv_averagenum.text=item.avg_number.toInt().toString()+"个"
                tvtips2.text=tipsText1
            }
            1->{
                tvtip1.text = getString(R.string.averagetext, stringData)
                tv_averagenum.text=item.avg_number.toInt().toString()+"个"
                tvtips2.text=tipsText2+item.prop.toString()+tipsText21
            }
            2->{
                tvtip1.text = getString(R.string.averagetext, stringData)
                tv_averagenum.text=item.avg_number.toInt().toString()+"个"
                tvtips2.text=tipsText3
            }
        }
    }


    /**
     * A blank dayBefor requests only by position, so the server picks the range. Otherwise the
     * explicit date window is sent. Both paths redraw both charts but do not touch the labels or
     * the average panel.
     */
    private fun getStudyDataApi(position: Int, dayBefor: String = "", dayAfter: String = "") {
        if (dayBefor.isBlank()) {
            apiService().getStatisticData(
                LoginUtils.uid,
                position
            )
                .onCallback(
                    this, getLoadingDialog(),
                    success = {
                        it.data?.let { data ->
                            notifyStudyData(data)
                            notifyStudyTimeData(data)
                        }
                    }
                )
        } else {
            apiService().getStatisticData(
                LoginUtils.uid,
                position, dayBefor, dayAfter
            )
                .onCallback(
                    this, getLoadingDialog(),
                    success = {
                        it.data?.let { data ->
                            notifyStudyData(data)
                            notifyStudyTimeData(data)
                        }
                    }
                )
        }
    }

    /**
     * Returns early on a null or empty list, which leaves the charts with their previous data. In
     * week mode it also builds the average series, keeps the list for bar taps, and gives the
     * y-axis view the same data. In year mode only the bars are set.
     */
    private fun notifyStudyData(data: StudyDataNewBean) {
        data.let {
            if (data.list.isNullOrEmpty()) {
                return
            }
            var avgWordList: ArrayList<Int>? = null
            if (chooseIndex1 == 0) {
                avgWordList = generateMeanData(data.list)
                nowWordList = data.list
            }
            val newWordList = generateLeftBarData(data.list)
            val reviewWordList = generateRightBarData(data.list)
            val xData: ArrayList<String> = generateXAxisData(data.list)
            if (chooseIndex1 == 0) {
                mchartday.setData(
                    xData, newWordList, reviewWordList,
                    avgWordList
                )
                yAxis_day.setData(
                    xData, newWordList, reviewWordList,
                    avgWordList
                )
                // 300 ms later, today's "MM.dd" label is looked up in the new x data. If today is
                // outside the window, for example after paging weeks, the flag stays set, so a
                // later load that includes today still selects it.
                if (isShowLabel1) {
                    mchartday.postDelayed({
                        var indext =
                            xData.indexOf(TimeUtils.convertDate2String(Date(), "MM.dd"))
                        if (indext != -1) {
                            mchartday.selectBar(indext)
                            isShowLabel1 = false
                        }
                    }, 300)
                }
            } else {
                mchartmonth.setData(
                    xData, newWordList, reviewWordList
                )
            }
        }
    }

    /**
     * Draws study minutes as a line and fills the hardest-day text for the current mode. The
     * returns inside the let blocks leave the whole method.
     */
    private fun notifyStudyTimeData(data: StudyDataNewBean) {
        data.let {
            if (data.list.isNullOrEmpty()) {
                return
            }
            val xData: ArrayList<String> = generateXAxisData(data.list)
            val lineData = generateLineData(data.list)
            if (chooseIndex1 == 0) {
                mchartday2.setData(xData, null, null, null, lineData)
                yAxis_day2.setData(xData, null, null, null, lineData)
                // Same one-time auto-selection of today as in notifyStudyData, applied to the line
                // chart.
                if (isShowLabel2) {
                    mchartday2.postDelayed({
                        var indext =
                            xData.indexOf(TimeUtils.convertDate2String(Date(), "MM.dd"))
                        if (indext != -1) {
                            mchartday2.selectLine(indext)
                            isShowLabel2 = false
                        }

                    }, 300)
                }
                // Week mode: the record with the longest study time is named. If even that record
                // has 0 seconds, a "no study this week" text is shown and the time label is
                // hidden.
                val maxHardDay = getMaxHardDay(data.list)
                lltext1.setVisibility(View.VISIBLE)
                lltext2.setVisibility(View.GONE)
                maxHardDay?.let {
                    if (it.study_time == 0) {
                        tv_contentlearntime.setText("本周你还没学习额！")
                        tv_learntime.visibility = View.GONE
                        return
                    }
                    val stringData = getStringData(it.day)
                    tv_contentlearntime.text =
                        String.format(getString(R.string.calendar_hard_text), stringData)
                    val maxHardTime = getMaxHardTime(it)
                    tv_learntime.text = maxHardTime
                    tv_learntime.visibility = View.VISIBLE
                }
            } else {
                // Year mode: the same lookup, with the day read as "yyyy-MM" and shown as a month.
                mchartmonth2.setData(xData, null, null, null, lineData)
                lltext1.setVisibility(View.GONE)
                lltext2.setVisibility(View.VISIBLE)
                val maxHardDay = getMaxHardDay(data.list)
                maxHardDay?.let {
                    if (it.study_time == 0) {
                        tv_contentlearntime2.setText("本年你还没学习额！")
                        tv_learntime2.visibility = View.GONE
                        return
                    }
                    val stringData = getMothData(it.day)
                    tv_contentlearntime2.text = String.format(getString(R.string.calendar_hard_text1), stringData)
                    val maxHardTime=getMaxHardTime(it)
                    tv_learntime2.text =maxHardTime
                    tv_learntime2.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Formats seconds as hours and rounded-up minutes. For example, 0 gives "0分钟", 45 gives "1分钟",
     * 61 gives "2分钟", 3600 gives "1小时", and 3700 gives "1小时2分钟" because 100 seconds round up to 2
     * minutes.
     */
    private fun getMaxHardTime(item: DayRecordBean): String {
        if(item.study_time==0){
            return "0分钟"
        }
        if (item.study_time <= 60) {
            return "1分钟"
        }
        val subject = item.study_time / 3600

        return if (subject > 0) {
            val subjectRemainder = item.study_time % 3600

            if (subjectRemainder == 0) {
                return "${subject}小时"
            }
            "${subject}小时${ceil(subjectRemainder / 60.0).toInt()}分钟"


        } else {
            "${ceil(item.study_time / 60.0).toInt()}分钟"
        }
    }

    /**
     * The first record's day length sets the label format for the whole list: 8 or more characters
     * gives daily "MM.dd" labels, and anything shorter gives two-digit month labels.
     */
    private fun generateXAxisData(list: ArrayList<DayRecordBean>): ArrayList<String> {
        val xData: ArrayList<String> = ArrayList()
        list.forEachIndexed { index, dayRecordBean ->
            if(list[0].day.length>=8){
                xData.add(getXShowData(dayRecordBean.day))
            }else{
                xData.add(getMothData(dayRecordBean.day))
            }
        }
        return xData
    }

    /**
     * Produces the same "MM.dd" form that notifyStudyData and notifyStudyTimeData search for to
     * find today.
     */
    private fun getXShowData(day: String): String {
        val data =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day)
        return SimpleDateFormat("MM.dd", Locale.CHINA).format(data ?: "")
    }

    /**
     * Review counts, one per record, in the same order as the x labels.
     */
    private fun generateRightBarData(list: ArrayList<DayRecordBean>): ArrayList<Int> {
        val rightData: ArrayList<Int> = ArrayList()
        list.forEachIndexed { index, dayRecordBean ->
            rightData.add(dayRecordBean.review_num)
        }
        return rightData
    }

    /**
     * The average series, each value truncated to an integer. It is only filled for day-format
     * lists; a month-format list gives an empty series.
     */
    private fun generateMeanData(list: ArrayList<DayRecordBean>): ArrayList<Int> {
        val avgData: ArrayList<Int> = ArrayList()
        list.forEachIndexed { index, dayRecordBean ->
            if (list[0].day.length >= 8) {
                avgData.add(dayRecordBean.avg_number.toInt())
            }

        }
        return avgData
    }

    /**
     * Seconds become whole minutes, rounded up, so 61 gives 2 and 0 gives 0.
     */
    private fun generateLineData(list: ArrayList<DayRecordBean>): ArrayList<Int> {
        val lineData: ArrayList<Int> = ArrayList()
        list.forEachIndexed { index, dayRecordBean ->
            lineData.add(ceil(dayRecordBean.study_time/60.0f).toInt())
        }
        return lineData
    }

    /**
     * 左侧Bar数据
     */
    private fun generateLeftBarData(list: ArrayList<DayRecordBean>): ArrayList<Int> {
        // New-word counts, one per record, in the same order as the x labels.
        val leftData: ArrayList<Int> = ArrayList()
        list.forEachIndexed { index, dayRecordBean ->
            leftData.add(dayRecordBean.study_num)

        }
        return leftData
    }

    /**
     * Empty: a year change alone loads nothing.
     */
    override fun onYearChange(year: Int) {

    }

    override fun onMonthChange(year: Int, month: Int) {}

    override fun onViewChange(isMonthView: Boolean) {}
    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    /**
     * isClick is not checked, so selections made by the calendar itself also reload the month data
     * and the header.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        getMonthData(calendar.year, calendar.month, calendar.day)
    }

    /**
     * Maps a month to a season theme: December to February is winter, March to May spring, June to
     * August summer, September to November autumn. Any other value leaves the current theme.
     */
    fun changeSeason(month: Int) {
        when (month) {
            1, 2, 12 -> {
                GlideUtils.load(R.mipmap.ic_calendar_title_bg_winter, iconIv)
                setLayoutBySeason(
                    R.mipmap.ic_calendar_year_bg_winter,
                    R.drawable.shape_calendar_year_winter,
                    R.drawable.shape_calendar_top_bg_winer,
                    R.drawable.shape_barstroke_winter,
                    R.color.season_winter,
                    R.color.winter_bg
                )
            }

            3, 4, 5 -> {
                GlideUtils.load(R.mipmap.ic_calendar_title_bg_spring, iconIv)
                setLayoutBySeason(
                    R.mipmap.ic_calendar_year_bg_spring,
                    R.drawable.shape_calendar_year_spring,
                    R.drawable.shape_calendar_top_bg_spring,
                    R.drawable.shape_barstroke_spring,
                    R.color.season_spring,
                    R.color.spring_bg
                )
            }

            6, 7, 8 -> {
                GlideUtils.load(R.mipmap.ic_calendar_title_bg_summer, iconIv)
                setLayoutBySeason(
                    R.mipmap.ic_calendar_year_bg_summer,
                    R.drawable.shape_calendar_year_summer,
                    R.drawable.shape_calendar_top_bg_summer,
                    R.drawable.shape_barstroke_summer,
                    R.color.season_summer,
                    R.color.summer_bg
                )
            }

            9, 10, 11 -> {
                GlideUtils.load(R.mipmap.ic_calendar_title_bg_autumn, iconIv)
                setLayoutBySeason(
                    R.mipmap.ic_calendar_year_bg_autumn,
                    R.drawable.shape_calendar_year_autumn,
                    R.drawable.shape_calendar_top_bg_autumn,
                    R.drawable.shape_barstroke_autumn,
                    R.color.season_autumn,
                    R.color.autumn_bg
                )
            }

        }
    }

    /**
     * Applies one season's resources, whatever the parameter names say. The background color goes
     * to the title bar and root, the year image to the month header, the stroke shape to the cards
     * and pickers, the season color to the arrow icons, and colors to the tab layouts.
     */
    private fun setLayoutBySeason(
        icCalendarYearBgSummer: Int,
        shapeCalendarYearSummer: Int,
        shapeCalendarTopSummer: Int,
        shapeBarstrokeSummer: Int,
        @ColorRes seasonSummer: Int,
        summerBg: Int
    ) {
        cltitlelayout.setBackgroundColor(getColorRes(this,summerBg))
        bg_constraint.setBackgroundColor(getColorRes(this,summerBg))
        layoutMonth.setBackground(
            ContextCompat.getDrawable(
                baseContext,
                icCalendarYearBgSummer
            )
        )

        monthIv.setBackground(
            ContextCompat.getDrawable(
                baseContext,
                shapeCalendarYearSummer
            )
        )
        calendarView.setBackground(
            ContextCompat.getDrawable(
                baseContext,
                shapeCalendarTopSummer
            )
        )

        calendarLayout.setBackground(
            ContextCompat.getDrawable(
                baseContext,
                shapeBarstrokeSummer
            )
        )

        cl_wordnum.setBackground(
            ContextCompat.getDrawable(
                baseContext,
                shapeBarstrokeSummer
            )
        )

        cl_learntime.setBackground(
            ContextCompat.getDrawable(
                baseContext,
                shapeBarstrokeSummer
            )
        )

        ll_pick1.setBackground(
            ContextCompat.getDrawable(
                baseContext,
                shapeBarstrokeSummer
            )
        )
        ll_pick2.setBackground(
            ContextCompat.getDrawable(
                baseContext,
                shapeBarstrokeSummer
            )
        )

        ll_pick1_year.setBackground(
            ContextCompat.getDrawable(
                baseContext,
                shapeBarstrokeSummer
            )
        )

        ll_pick2_year.setBackground(
            ContextCompat.getDrawable(
                baseContext,
                shapeBarstrokeSummer
            )
        )
        // All eight arrow icons, for both cards in both modes, get the same season tint.
        iv_pickleft1.setColorFilter(getColorRes(this,seasonSummer))
        iv_pickright1.setColorFilter(getColorRes(this,seasonSummer))
        iv_pickleft2.setColorFilter(getColorRes(this,seasonSummer))
        iv_pickright2.setColorFilter(getColorRes(this,seasonSummer))
        iv_pickleft1_year.setColorFilter(getColorRes(this,seasonSummer))
        iv_pickright1_year.setColorFilter(getColorRes(this,seasonSummer))
        iv_pickleft2_year.setColorFilter(getColorRes(this,seasonSummer))
        iv_pickright2_year.setColorFilter(getColorRes(this,seasonSummer))
        // The tab indicator uses the background color and the tab stroke uses the season color.
        tab_layout1.indicatorColor=getColorRes(this,summerBg)
        tab_layout1.setmBarStrokeColor(getColorRes(this,seasonSummer))
        tab_layout2.indicatorColor=getColorRes(this,summerBg)
        tab_layout2.setmBarStrokeColor(getColorRes(this,seasonSummer))

    }

    /**
     * Writes the English month name and the two-digit month number shown in the header.
     */
    private fun setMothView(en: String, num: String) {
        monEnTv.text = en
        monNumTv.text = num
    }
}
