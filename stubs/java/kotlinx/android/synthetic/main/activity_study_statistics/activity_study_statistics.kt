// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_study_statistics.xml
package kotlinx.android.synthetic.main.activity_study_statistics

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.amar.library.ui.StickyScrollView
import com.cynevex.jdfastjdc.widget.ChartYAxis
import com.cynevex.jdfastjdc.widget.CustomBarChart
import com.cynevex.jdfastjdc.widget.MyCombinedChart
import com.cynevex.jdfastjdc.widget.SegmentTabLayout1
import com.haibin.calendarview.CalendarView
import com.cynevex.jdfastjdc.R

/**
 * Finds every study-statistics view by id each time a property is read, with no cache. It throws
 * NullPointerException through the non-null assertion when an id is not in the current layout,
 * whereas the real synthetic accessors keep a per-activity view cache and return null for a
 * missing view.
 */
val Activity.backIv: ImageView get() = findViewById<ImageView>(R.id.backIv)!!
val Activity.bg_constraint: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.bg_constraint)!!
val Activity.calendarLayout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.calendarLayout)!!
val Activity.calendarView: CalendarView get() = findViewById<CalendarView>(R.id.calendarView)!!
val Activity.cl_averagenum: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_averagenum)!!
val Activity.cl_learntime: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_learntime)!!
val Activity.cl_wordnum: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_wordnum)!!
val Activity.cltitlelayout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cltitlelayout)!!
val Activity.iconIv: ImageView get() = findViewById<ImageView>(R.id.iconIv)!!
val Activity.iv_pickleft1: ImageView get() = findViewById<ImageView>(R.id.iv_pickleft1)!!
val Activity.iv_pickleft1_year: ImageView get() = findViewById<ImageView>(R.id.iv_pickleft1_year)!!
val Activity.iv_pickleft2: ImageView get() = findViewById<ImageView>(R.id.iv_pickleft2)!!
val Activity.iv_pickleft2_year: ImageView get() = findViewById<ImageView>(R.id.iv_pickleft2_year)!!
val Activity.iv_pickright1: ImageView get() = findViewById<ImageView>(R.id.iv_pickright1)!!
val Activity.iv_pickright1_year: ImageView get() = findViewById<ImageView>(R.id.iv_pickright1_year)!!
val Activity.iv_pickright2: ImageView get() = findViewById<ImageView>(R.id.iv_pickright2)!!
val Activity.iv_pickright2_year: ImageView get() = findViewById<ImageView>(R.id.iv_pickright2_year)!!
val Activity.layoutMonth: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.layoutMonth)!!
val Activity.ll1: LinearLayout get() = findViewById<LinearLayout>(R.id.ll1)!!
val Activity.ll2: LinearLayout get() = findViewById<LinearLayout>(R.id.ll2)!!
val Activity.ll_chart_day: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_chart_day)!!
val Activity.ll_chart_day2: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_chart_day2)!!
val Activity.ll_pick1: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_pick1)!!
val Activity.ll_pick1_year: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_pick1_year)!!
val Activity.ll_pick2: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_pick2)!!
val Activity.ll_pick2_year: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_pick2_year)!!
val Activity.ll_pickleft1: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_pickleft1)!!
val Activity.ll_pickleft2: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_pickleft2)!!
val Activity.ll_pickright1: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_pickright1)!!
val Activity.ll_pickright2: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_pickright2)!!
val Activity.lltext1: LinearLayout get() = findViewById<LinearLayout>(R.id.lltext1)!!
val Activity.lltext2: LinearLayout get() = findViewById<LinearLayout>(R.id.lltext2)!!
val Activity.mchartday: MyCombinedChart get() = findViewById<MyCombinedChart>(R.id.mchartday)!!
val Activity.mchartday2: MyCombinedChart get() = findViewById<MyCombinedChart>(R.id.mchartday2)!!
val Activity.mchartmonth: CustomBarChart get() = findViewById<CustomBarChart>(R.id.mchartmonth)!!
val Activity.mchartmonth2: CustomBarChart get() = findViewById<CustomBarChart>(R.id.mchartmonth2)!!
val Activity.monEnTv: TextView get() = findViewById<TextView>(R.id.monEnTv)!!
val Activity.monNumTv: TextView get() = findViewById<TextView>(R.id.monNumTv)!!
val Activity.monthIv: ImageView get() = findViewById<ImageView>(R.id.monthIv)!!
val Activity.nestedScrollView: StickyScrollView get() = findViewById<StickyScrollView>(R.id.nestedScrollView)!!
val Activity.nickNameTv: TextView get() = findViewById<TextView>(R.id.nickNameTv)!!
val Activity.openIv: ImageView get() = findViewById<ImageView>(R.id.openIv)!!
val Activity.overIv: ImageView get() = findViewById<ImageView>(R.id.overIv)!!
val Activity.reviewNumTv: TextView get() = findViewById<TextView>(R.id.reviewNumTv)!!
val Activity.reviewWordNumTv: TextView get() = findViewById<TextView>(R.id.reviewWordNumTv)!!
val Activity.studyNumTv: TextView get() = findViewById<TextView>(R.id.studyNumTv)!!
val Activity.tab_layout1: SegmentTabLayout1 get() = findViewById<SegmentTabLayout1>(R.id.tab_layout1)!!
val Activity.tab_layout2: SegmentTabLayout1 get() = findViewById<SegmentTabLayout1>(R.id.tab_layout2)!!
val Activity.tv_averagenum: TextView get() = findViewById<TextView>(R.id.tv_averagenum)!!
val Activity.tv_contentlearntime: TextView get() = findViewById<TextView>(R.id.tv_contentlearntime)!!
val Activity.tv_contentlearntime2: TextView get() = findViewById<TextView>(R.id.tv_contentlearntime2)!!
val Activity.tv_datatime_year: TextView get() = findViewById<TextView>(R.id.tv_datatime_year)!!
val Activity.tv_datatimepicker: TextView get() = findViewById<TextView>(R.id.tv_datatimepicker)!!
val Activity.tv_learntime: TextView get() = findViewById<TextView>(R.id.tv_learntime)!!
val Activity.tv_learntime2: TextView get() = findViewById<TextView>(R.id.tv_learntime2)!!
val Activity.tv_wordnum_year: TextView get() = findViewById<TextView>(R.id.tv_wordnum_year)!!
val Activity.tv_wordnumpick: TextView get() = findViewById<TextView>(R.id.tv_wordnumpick)!!
val Activity.tvtip1: TextView get() = findViewById<TextView>(R.id.tvtip1)!!
val Activity.tvtips2: TextView get() = findViewById<TextView>(R.id.tvtips2)!!
val Activity.wordNumTv: TextView get() = findViewById<TextView>(R.id.wordNumTv)!!
val Activity.yAxis_day: ChartYAxis get() = findViewById<ChartYAxis>(R.id.yAxis_day)!!
val Activity.yAxis_day2: ChartYAxis get() = findViewById<ChartYAxis>(R.id.yAxis_day2)!!
val Activity.yearTv: TextView get() = findViewById<TextView>(R.id.yearTv)!!
