/*
 * Shows a row of seven weekday labels above a calendar view, relabelling them when the week's
 * first day changes and restyling them by season when a date is selected. The init block binds the
 * label fields from the inflated layout. onWeekStartChange fills the texts through getWeekString.
 * onDateSelected moves the selected state to the chosen day's child, remembered in
 * mPreSelectedIndex, then calls changeByWeekBg with the date's month.
 */
package com.cynevex.jdfastjdc.widget.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.haibin.calendarview.WeekBar
import com.cynevex.jdfastjdc.R

import com.haibin.calendarview.Calendar

class EnglishWeekBar(context: Context) : WeekBar(context) {

    /**
     * Child index last marked selected; it starts at 0, so the first onDateSelected clears child 0
     * before selecting the new one.
     */
    private var mPreSelectedIndex = 0

    /**
     * Bound once in init; changeByWeekBg updates them through safe calls, so a view id missing
     * from the layout is skipped rather than thrown on.
     */
    var monTv: TextView? = null
    var tueTv: TextView? = null
    var wedTv: TextView? = null
    var thuTv: TextView? = null
    var friTv: TextView? = null
    var satTv: TextView? = null
    var sunTv: TextView? = null

    companion object {
        /**
         * Converts dp to pixels, adding 0.5 before truncating to round: 10 dp at density 2.75
         * gives 28 px.
         */
        private fun dipToPx(context: Context, dpValue: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }

    init {
        // attachToRoot is true, so the inflated labels are added under this bar; onWeekStartChange
        // casts every direct child to TextView, so the layout must keep to that.
        val view = LayoutInflater.from(context).inflate(R.layout.english_week_bar, this, true)
        monTv = view.findViewById(R.id.monTv)
        tueTv = view.findViewById(R.id.tueTv)
        wedTv = view.findViewById(R.id.wedTv)
        thuTv = view.findViewById(R.id.thuTv)
        friTv = view.findViewById(R.id.friTv)
        satTv = view.findViewById(R.id.satTv)
        sunTv = view.findViewById(R.id.sunTv)
    }

    /**
     * Rotates the label array by week start: 1 uses it as is, 2 shifts one ahead with index 6
     * wrapping to arr[0], and any other value shifts one back with index 0 wrapping to arr[6].
     * With weekStart 2, index 0 gives arr[1]. The array needs at least seven entries.
     */
    private fun getWeekString(index: Int, weekStart: Int): String {
        val arr: Array<String> = context.resources.getStringArray(R.array.english_week_string_array)
        return when (weekStart) {
            1 -> {
                arr[index]
            }
            2 -> {
                if (index == 6) arr[0] else arr[index + 1]
            }
            else -> {
                if (index == 0) arr[6] else arr[index - 1]
            }
        }
    }

    /**
     * 根据月份设置颜色
     *
     * 春季：3、4、5
     * 夏季：6、7、8
     * 秋季：9、10、11
     * 冬季：12、1、2
     * */
    fun changeByWeekBg(month: Int) {
        // Mon, Sat and Sun get their own drawables while Tue to Fri share one; a month outside 1
        // to 12 matches no branch and leaves the backgrounds unchanged.
        when (month) {
            3,4,5 -> {
                monTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_mon_bg_spring)
                tueTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_spring)
                wedTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_spring)
                thuTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_spring)
                friTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_spring)
                satTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_sat_bg_spring)
                sunTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_sun_bg_spring)
            }
            6,7,8 -> {
                monTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_mon_bg_summer)
                tueTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_summer)
                wedTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_summer)
                thuTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_summer)
                friTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_summer)
                satTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_sat_week_bg_summer)
                sunTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_sun_bg_summer)
            }
            9,10,11 -> {
                monTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_mon_bg_autumn)
                tueTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_autumn)
                wedTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_autumn)
                thuTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_autumn)
                friTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_autumn)
                satTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_sat_week_bg_autumn)
                sunTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_sun_bg_autumn)
            }
            12,1,2 -> {
                monTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_mon_bg_winter)
                tueTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_winter)
                wedTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_winter)
                thuTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_winter)
                friTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_other_week_bg_winter)
                satTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_sat_week_bg_winter)
                sunTv?.background = ContextCompat.getDrawable(context, R.drawable.shape_sun_bg_winter)
            }
        }
    }

    override fun onDateSelected(calendar: Calendar?, weekStart: Int, isClick: Boolean) {
        // Unselect the previous child first so only one label stays highlighted.
        getChildAt(mPreSelectedIndex).isSelected = false
        val index: Int = getViewIndexByCalendar(calendar, weekStart)
        getChildAt(index).isSelected = true
        mPreSelectedIndex = index

        // Runs on every selection, so the seasonal colours follow the selected date's month.
        changeByWeekBg(calendar?.month!!)
    }

    override fun onWeekStartChange(weekStart: Int) {
        // Relabels by child position; a child that is not a TextView fails the cast.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = getWeekString(i, weekStart)
        }
    }
}
