/*
 * Wraps the view tree inflated from R.layout.activity_study_statistics in one object that keeps a
 * typed, final reference to each required child view, so callers can reach the charts, calendar,
 * tab strips, text views and image views without repeated lookups. Both inflate overloads build
 * the tree, the longer one may attach it to a parent, and both hand it to bind. bind looks up
 * every child by id in a fixed order and throws with that id's resource name at the first lookup
 * that finds nothing. Otherwise it passes every view to the constructor, and getRoot returns the
 * top-level ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amar.library.ui.StickyScrollView;
import com.haibin.calendarview.CalendarView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.ChartYAxis;
import com.cynevex.jdfastjdc.widget.CustomBarChart;
import com.cynevex.jdfastjdc.widget.MyCombinedChart;
import com.cynevex.jdfastjdc.widget.SegmentTabLayout1;

/**
 * The class is final and implements ViewBinding, whose only method is getRoot; every other member
 * here is specific to this one layout.
 */
public final class StudyStatisticsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type ends in a ClassCastException rather than a
   * binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each public final field is set once in the constructor and never reassigned; when an instance
   * comes from bind, each one is a view found below the root under its own id, so the NonNull
   * annotations hold on that path.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bgConstraint;

  @NonNull
  public final ConstraintLayout calendarLayout;

  /**
   * The type is the calendar widget from the imported com.haibin.calendarview package, not
   * android.widget.CalendarView, so code using this field works with that library's API.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clAveragenum;

  @NonNull
  public final ConstraintLayout clLearntime;

  @NonNull
  public final ConstraintLayout clWordnum;

  @NonNull
  public final ConstraintLayout cllayout1;

  @NonNull
  public final ConstraintLayout cltitlelayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView eg1;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPickleft1;

  @NonNull
  public final ImageView ivPickleft1Year;

  @NonNull
  public final ImageView ivPickleft2;

  @NonNull
  public final ImageView ivPickleft2Year;

  @NonNull
  public final ImageView ivPickright1;

  @NonNull
  public final ImageView ivPickright1Year;

  @NonNull
  public final ImageView ivPickright2;

  @NonNull
  public final ImageView ivPickright2Year;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout layoutMonth;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llChartDay;

  @NonNull
  public final LinearLayout llChartDay2;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final LinearLayout llPick1;

  @NonNull
  public final LinearLayout llPick1Year;

  @NonNull
  public final LinearLayout llPick2;

  @NonNull
  public final LinearLayout llPick2Year;

  @NonNull
  public final LinearLayout llPickleft1;

  @NonNull
  public final LinearLayout llPickleft2;

  @NonNull
  public final LinearLayout llPickright1;

  @NonNull
  public final LinearLayout llPickright2;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llmoth;

  @NonNull
  public final LinearLayout lltext1;

  @NonNull
  public final LinearLayout lltext2;

  /**
   * mchartday and mchartday2 use the app's MyCombinedChart widget, while the two month charts
   * below use CustomBarChart; these are different classes, so code written against one chart field
   * does not carry over unchanged to the other kind.
   */
  @NonNull
  public final MyCombinedChart mchartday;

  @NonNull
  public final MyCombinedChart mchartday2;

  @NonNull
  public final CustomBarChart mchartmonth;

  @NonNull
  public final CustomBarChart mchartmonth2;

  @NonNull
  public final TextView monEnTv;

  @NonNull
  public final TextView monNumTv;

  @NonNull
  public final ImageView monthIv;

  /**
   * Despite its name, the field's type is StickyScrollView from the imported com.amar.library.ui
   * package, so calls made on it go to that class.
   */
  @NonNull
  public final StickyScrollView nestedScrollView;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final ImageView overIv;

  @NonNull
  public final TextView reviewNumTv;

  @NonNull
  public final TextView reviewWordNumTv;

  @NonNull
  public final TextView studyNumTv;

  /**
   * Both tab fields share the SegmentTabLayout1 type but are separate views with separate ids, and
   * bind looks up and null-checks each one on its own.
   */
  @NonNull
  public final SegmentTabLayout1 tabLayout1;

  @NonNull
  public final SegmentTabLayout1 tabLayout2;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvAveragenum;

  @NonNull
  public final TextView tvContentlearntime;

  @NonNull
  public final TextView tvContentlearntime2;

  @NonNull
  public final TextView tvDatatimeYear;

  @NonNull
  public final TextView tvDatatimepicker;

  @NonNull
  public final TextView tvLearntime;

  @NonNull
  public final TextView tvLearntime2;

  @NonNull
  public final TextView tvTipslearntime;

  @NonNull
  public final TextView tvTipswordnum;

  @NonNull
  public final TextView tvWordnumYear;

  @NonNull
  public final TextView tvWordnumpick;

  @NonNull
  public final TextView tvtip1;

  @NonNull
  public final TextView tvtips2;

  @NonNull
  public final TextView tvtitle;

  /**
   * Declared as plain View, so the lookup for this id accepts a view of any class, and callers get
   * only the View API unless they cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final TextView wordNumTv;

  @NonNull
  public final ImageView xxIv;

  /**
   * yAxisDay and yAxisDay2 use the ChartYAxis widget type; like the other fields they are plain
   * references, so the binding itself creates no link between an axis view and any chart.
   */
  @NonNull
  public final ChartYAxis yAxisDay;

  @NonNull
  public final ChartYAxis yAxisDay2;

  @NonNull
  public final TextView yearTv;

  /**
   * Stores each argument in the field of the same name and does nothing else; it checks no
   * argument, because NonNull is only an annotation, so code that calls it directly instead of
   * through bind must supply every view itself.
   */
  public StudyStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bgConstraint, @NonNull ConstraintLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clAveragenum,
      @NonNull ConstraintLayout clLearntime, @NonNull ConstraintLayout clWordnum,
      @NonNull ConstraintLayout cllayout1, @NonNull ConstraintLayout cltitlelayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView eg1,
      @NonNull ImageView iconIv, @NonNull ImageView ivFlag,
      @NonNull ImageView ivPickleft1, @NonNull ImageView ivPickleft1Year,
      @NonNull ImageView ivPickleft2, @NonNull ImageView ivPickleft2Year,
      @NonNull ImageView ivPickright1, @NonNull ImageView ivPickright1Year,
      @NonNull ImageView ivPickright2, @NonNull ImageView ivPickright2Year,
      @NonNull LinearLayout layout, @NonNull ConstraintLayout layoutMonth, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llChartDay, @NonNull LinearLayout llChartDay2,
      @NonNull LinearLayout llLearn, @NonNull LinearLayout llPick1,
      @NonNull LinearLayout llPick1Year, @NonNull LinearLayout llPick2,
      @NonNull LinearLayout llPick2Year, @NonNull LinearLayout llPickleft1,
      @NonNull LinearLayout llPickleft2, @NonNull LinearLayout llPickright1,
      @NonNull LinearLayout llPickright2, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llmoth, @NonNull LinearLayout lltext1, @NonNull LinearLayout lltext2,
      @NonNull MyCombinedChart mchartday, @NonNull MyCombinedChart mchartday2,
      @NonNull CustomBarChart mchartmonth, @NonNull CustomBarChart mchartmonth2,
      @NonNull TextView monEnTv, @NonNull TextView monNumTv, @NonNull ImageView monthIv,
      @NonNull StickyScrollView nestedScrollView, @NonNull TextView nickNameTv,
      @NonNull ImageView openIv, @NonNull ImageView overIv, @NonNull TextView reviewNumTv,
      @NonNull TextView reviewWordNumTv, @NonNull TextView studyNumTv,
      @NonNull SegmentTabLayout1 tabLayout1, @NonNull SegmentTabLayout1 tabLayout2,
      @NonNull TextView textView19, @NonNull TextView titleTv, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tvAveragenum,
      @NonNull TextView tvContentlearntime, @NonNull TextView tvContentlearntime2,
      @NonNull TextView tvDatatimeYear, @NonNull TextView tvDatatimepicker,
      @NonNull TextView tvLearntime, @NonNull TextView tvLearntime2,
      @NonNull TextView tvTipslearntime, @NonNull TextView tvTipswordnum,
      @NonNull TextView tvWordnumYear, @NonNull TextView tvWordnumpick,
      @NonNull TextView tvtip1, @NonNull TextView tvtips2, @NonNull TextView tvtitle,
      @NonNull View view5, @NonNull TextView wordNumTv, @NonNull ImageView xxIv,
      @NonNull ChartYAxis yAxisDay, @NonNull ChartYAxis yAxisDay2, @NonNull TextView yearTv) {
    // The assignments follow the parameter order, which matches the argument order of bind's final
    // constructor call. Adding a view means changing the fields, this parameter list and that call
    // together, with positions kept aligned, because many neighbouring parameters share a type and
    // a swap would still compile.
    this.rootView = rootView;
    this.backIv = backIv;
    this.bgConstraint = bgConstraint;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clAveragenum = clAveragenum;
    this.clLearntime = clLearntime;
    this.clWordnum = clWordnum;
    this.cllayout1 = cllayout1;
    this.cltitlelayout = cltitlelayout;
    this.constraintLayout = constraintLayout;
    this.eg1 = eg1;
    this.iconIv = iconIv;
    this.ivFlag = ivFlag;
    this.ivPickleft1 = ivPickleft1;
    this.ivPickleft1Year = ivPickleft1Year;
    this.ivPickleft2 = ivPickleft2;
    this.ivPickleft2Year = ivPickleft2Year;
    this.ivPickright1 = ivPickright1;
    this.ivPickright1Year = ivPickright1Year;
    this.ivPickright2 = ivPickright2;
    this.ivPickright2Year = ivPickright2Year;
    this.layout = layout;
    this.layoutMonth = layoutMonth;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llChartDay = llChartDay;
    this.llChartDay2 = llChartDay2;
    this.llLearn = llLearn;
    this.llPick1 = llPick1;
    this.llPick1Year = llPick1Year;
    this.llPick2 = llPick2;
    this.llPick2Year = llPick2Year;
    this.llPickleft1 = llPickleft1;
    this.llPickleft2 = llPickleft2;
    this.llPickright1 = llPickright1;
    this.llPickright2 = llPickright2;
    this.llReview = llReview;
    this.llmoth = llmoth;
    this.lltext1 = lltext1;
    this.lltext2 = lltext2;
    this.mchartday = mchartday;
    this.mchartday2 = mchartday2;
    this.mchartmonth = mchartmonth;
    this.mchartmonth2 = mchartmonth2;
    this.monEnTv = monEnTv;
    this.monNumTv = monNumTv;
    this.monthIv = monthIv;
    this.nestedScrollView = nestedScrollView;
    this.nickNameTv = nickNameTv;
    this.openIv = openIv;
    this.overIv = overIv;
    this.reviewNumTv = reviewNumTv;
    this.reviewWordNumTv = reviewWordNumTv;
    this.studyNumTv = studyNumTv;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.textView19 = textView19;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tvAveragenum = tvAveragenum;
    this.tvContentlearntime = tvContentlearntime;
    this.tvContentlearntime2 = tvContentlearntime2;
    this.tvDatatimeYear = tvDatatimeYear;
    this.tvDatatimepicker = tvDatatimepicker;
    this.tvLearntime = tvLearntime;
    this.tvLearntime2 = tvLearntime2;
    this.tvTipslearntime = tvTipslearntime;
    this.tvTipswordnum = tvTipswordnum;
    this.tvWordnumYear = tvWordnumYear;
    this.tvWordnumpick = tvWordnumpick;
    this.tvtip1 = tvtip1;
    this.tvtips2 = tvtips2;
    this.tvtitle = tvtitle;
    this.view5 = view5;
    this.wordNumTv = wordNumTv;
    this.xxIv = xxIv;
    this.yAxisDay = yAxisDay;
    this.yAxisDay2 = yAxisDay2;
    this.yearTv = yearTv;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, narrowed to
   * ConstraintLayout through a covariant return, so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built without parent layout parameters and is
    // left detached; the caller has to place the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout's view tree and binds it; parent may be null only when attachToParent is
   * false, because the attach step calls addView on it.
   */
  @NonNull
  public static StudyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, which is the view bind needs; a non-null parent is still used to create
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_study_statistics, parent, false);
    // Attaching here, after inflation, means the returned root is always the layout root; when
    // attachToParent is true, addView appends the root as the parent's last child using the
    // LayoutParams set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order and builds the binding; the first
   * id with no matching view ends the search and the method throws, so only one missing id is
   * reported per call even if several are absent.
   */
  @NonNull
  public static StudyStatisticsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the last id
    // tried, which is the one whose lookup returned null.
    int id;
    // The labeled block lets every failed check jump straight to the error code after it; the only
    // normal way out of the block is the return at its end.
    missingId: {
      // Each step writes id before the lookup, which keeps the error path accurate; ids written as
      // literal numbers and ids read from R fields are both plain ints compared against each
      // view's id.
      id = 2131296386;
      // findChildViewById searches the views below rootView for this id and returns null if none
      // matches; its result is generic, so the assignment casts to ImageView, and a view of
      // another class with this id throws ClassCastException here instead of breaking to the error
      // path.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the block with id still set to the number just tried; for example, if
      // this first lookup fails, id holds 2131296386 and the exception message names that
      // resource.
      if (backIv == null) {
        break missingId;
      }

      id = 2131296407;
      ConstraintLayout bgConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bgConstraint == null) {
        break missingId;
      }

      id = 2131296473;
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = 2131296474;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = 2131296525;
      ConstraintLayout clAveragenum = ViewBindings.findChildViewById(rootView, id);
      if (clAveragenum == null) {
        break missingId;
      }

      id = 2131296562;
      ConstraintLayout clLearntime = ViewBindings.findChildViewById(rootView, id);
      if (clLearntime == null) {
        break missingId;
      }

      id = 2131296609;
      ConstraintLayout clWordnum = ViewBindings.findChildViewById(rootView, id);
      if (clWordnum == null) {
        break missingId;
      }

      // This id is read from the app's R class rather than written as a number; the lookup, the
      // check and the error path work the same either way.
      id = R.id.cllayout1;
      ConstraintLayout cllayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cllayout1 == null) {
        break missingId;
      }

      id = 2131296625;
      ConstraintLayout cltitlelayout = ViewBindings.findChildViewById(rootView, id);
      if (cltitlelayout == null) {
        break missingId;
      }

      id = 2131296649;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.eg1;
      ImageView eg1 = ViewBindings.findChildViewById(rootView, id);
      if (eg1 == null) {
        break missingId;
      }

      id = 2131296903;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = 2131297265;
      ImageView ivPickleft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPickleft1 == null) {
        break missingId;
      }

      id = 2131297266;
      ImageView ivPickleft1Year = ViewBindings.findChildViewById(rootView, id);
      if (ivPickleft1Year == null) {
        break missingId;
      }

      id = 2131297267;
      ImageView ivPickleft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPickleft2 == null) {
        break missingId;
      }

      id = 2131297268;
      ImageView ivPickleft2Year = ViewBindings.findChildViewById(rootView, id);
      if (ivPickleft2Year == null) {
        break missingId;
      }

      id = 2131297269;
      ImageView ivPickright1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPickright1 == null) {
        break missingId;
      }

      id = 2131297270;
      ImageView ivPickright1Year = ViewBindings.findChildViewById(rootView, id);
      if (ivPickright1Year == null) {
        break missingId;
      }

      id = 2131297271;
      ImageView ivPickright2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPickright2 == null) {
        break missingId;
      }

      id = 2131297272;
      ImageView ivPickright2Year = ViewBindings.findChildViewById(rootView, id);
      if (ivPickright2Year == null) {
        break missingId;
      }

      // This id comes from the R class of the imported com.drake.brv library rather than the app's
      // own R class, so the lookup uses whatever value that library field holds for the name
      // layout.
      id = com.drake.brv.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Tracing a later failure: if every earlier lookup succeeded and this one returns null, the
      // break skips all remaining lookups and the constructor call, and the exception reports this
      // id rather than any later one.
      id = 2131297424;
      ConstraintLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = 2131297452;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = 2131297453;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = 2131297466;
      LinearLayout llChartDay = ViewBindings.findChildViewById(rootView, id);
      if (llChartDay == null) {
        break missingId;
      }

      id = 2131297467;
      LinearLayout llChartDay2 = ViewBindings.findChildViewById(rootView, id);
      if (llChartDay2 == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = ViewBindings.findChildViewById(rootView, id);
      if (llLearn == null) {
        break missingId;
      }

      id = 2131297511;
      LinearLayout llPick1 = ViewBindings.findChildViewById(rootView, id);
      if (llPick1 == null) {
        break missingId;
      }

      id = 2131297512;
      LinearLayout llPick1Year = ViewBindings.findChildViewById(rootView, id);
      if (llPick1Year == null) {
        break missingId;
      }

      id = 2131297513;
      LinearLayout llPick2 = ViewBindings.findChildViewById(rootView, id);
      if (llPick2 == null) {
        break missingId;
      }

      id = 2131297514;
      LinearLayout llPick2Year = ViewBindings.findChildViewById(rootView, id);
      if (llPick2Year == null) {
        break missingId;
      }

      id = 2131297515;
      LinearLayout llPickleft1 = ViewBindings.findChildViewById(rootView, id);
      if (llPickleft1 == null) {
        break missingId;
      }

      id = 2131297516;
      LinearLayout llPickleft2 = ViewBindings.findChildViewById(rootView, id);
      if (llPickleft2 == null) {
        break missingId;
      }

      id = 2131297517;
      LinearLayout llPickright1 = ViewBindings.findChildViewById(rootView, id);
      if (llPickright1 == null) {
        break missingId;
      }

      id = 2131297518;
      LinearLayout llPickright2 = ViewBindings.findChildViewById(rootView, id);
      if (llPickright2 == null) {
        break missingId;
      }

      id = 2131297526;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.llmoth;
      LinearLayout llmoth = ViewBindings.findChildViewById(rootView, id);
      if (llmoth == null) {
        break missingId;
      }

      id = 2131297556;
      LinearLayout lltext1 = ViewBindings.findChildViewById(rootView, id);
      if (lltext1 == null) {
        break missingId;
      }

      id = 2131297557;
      LinearLayout lltext2 = ViewBindings.findChildViewById(rootView, id);
      if (lltext2 == null) {
        break missingId;
      }

      // The remaining lookups follow the same assign, find and check pattern with only the target
      // type changing; for app widgets such as MyCombinedChart, the cast on assignment requires
      // the view with this id to be that class or a subclass.
      id = 2131297619;
      MyCombinedChart mchartday = ViewBindings.findChildViewById(rootView, id);
      if (mchartday == null) {
        break missingId;
      }

      id = 2131297620;
      MyCombinedChart mchartday2 = ViewBindings.findChildViewById(rootView, id);
      if (mchartday2 == null) {
        break missingId;
      }

      id = 2131297621;
      CustomBarChart mchartmonth = ViewBindings.findChildViewById(rootView, id);
      if (mchartmonth == null) {
        break missingId;
      }

      id = 2131297622;
      CustomBarChart mchartmonth2 = ViewBindings.findChildViewById(rootView, id);
      if (mchartmonth2 == null) {
        break missingId;
      }

      id = 2131297637;
      TextView monEnTv = ViewBindings.findChildViewById(rootView, id);
      if (monEnTv == null) {
        break missingId;
      }

      id = 2131297638;
      TextView monNumTv = ViewBindings.findChildViewById(rootView, id);
      if (monNumTv == null) {
        break missingId;
      }

      id = 2131297640;
      ImageView monthIv = ViewBindings.findChildViewById(rootView, id);
      if (monthIv == null) {
        break missingId;
      }

      id = 2131297691;
      StickyScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131297700;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = 2131297718;
      ImageView openIv = ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
        break missingId;
      }

      id = 2131297722;
      ImageView overIv = ViewBindings.findChildViewById(rootView, id);
      if (overIv == null) {
        break missingId;
      }

      id = 2131297869;
      TextView reviewNumTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewNumTv == null) {
        break missingId;
      }

      id = 2131297871;
      TextView reviewWordNumTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewWordNumTv == null) {
        break missingId;
      }

      id = 2131298013;
      TextView studyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (studyNumTv == null) {
        break missingId;
      }

      id = 2131298040;
      SegmentTabLayout1 tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = 2131298041;
      SegmentTabLayout1 tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = 2131298194;
      TextView tvAveragenum = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragenum == null) {
        break missingId;
      }

      id = 2131298236;
      TextView tvContentlearntime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentlearntime == null) {
        break missingId;
      }

      id = 2131298237;
      TextView tvContentlearntime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentlearntime2 == null) {
        break missingId;
      }

      id = 2131298250;
      TextView tvDatatimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDatatimeYear == null) {
        break missingId;
      }

      id = 2131298251;
      TextView tvDatatimepicker = ViewBindings.findChildViewById(rootView, id);
      if (tvDatatimepicker == null) {
        break missingId;
      }

      id = 2131298337;
      TextView tvLearntime = ViewBindings.findChildViewById(rootView, id);
      if (tvLearntime == null) {
        break missingId;
      }

      id = 2131298338;
      TextView tvLearntime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLearntime2 == null) {
        break missingId;
      }

      id = R.id.tv_tipslearntime;
      TextView tvTipslearntime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipslearntime == null) {
        break missingId;
      }

      id = R.id.tv_tipswordnum;
      TextView tvTipswordnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTipswordnum == null) {
        break missingId;
      }

      id = 2131298527;
      TextView tvWordnumYear = ViewBindings.findChildViewById(rootView, id);
      if (tvWordnumYear == null) {
        break missingId;
      }

      id = 2131298528;
      TextView tvWordnumpick = ViewBindings.findChildViewById(rootView, id);
      if (tvWordnumpick == null) {
        break missingId;
      }

      id = 2131298543;
      TextView tvtip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvtip1 == null) {
        break missingId;
      }

      id = 2131298544;
      TextView tvtips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvtips2 == null) {
        break missingId;
      }

      id = 2131298545;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // View is the widest possible type, so this check fails only when no view below the root has
      // the id, never because of the view's class.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = 2131298646;
      TextView wordNumTv = ViewBindings.findChildViewById(rootView, id);
      if (wordNumTv == null) {
        break missingId;
      }

      id = R.id.xxIv;
      ImageView xxIv = ViewBindings.findChildViewById(rootView, id);
      if (xxIv == null) {
        break missingId;
      }

      id = 2131298666;
      ChartYAxis yAxisDay = ViewBindings.findChildViewById(rootView, id);
      if (yAxisDay == null) {
        break missingId;
      }

      id = 2131298667;
      ChartYAxis yAxisDay2 = ViewBindings.findChildViewById(rootView, id);
      if (yAxisDay2 == null) {
        break missingId;
      }

      // This is the final lookup; reaching the line after its check means every required view was
      // found and none of the locals is null.
      id = 2131298668;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a root of the wrong
      // type that also lacks a child id reports the missing id first; the arguments must stay in
      // the constructor's parameter order.
      return new StudyStatisticsBinding((ConstraintLayout) rootView, backIv, bgConstraint,
          calendarLayout, calendarView, clAveragenum, clLearntime, clWordnum, cllayout1,
          cltitlelayout, constraintLayout, eg1, iconIv, ivFlag, ivPickleft1, ivPickleft1Year,
          ivPickleft2, ivPickleft2Year, ivPickright1, ivPickright1Year, ivPickright2,
          ivPickright2Year, layout, layoutMonth, ll1, ll2, llChartDay, llChartDay2, llLearn,
          llPick1, llPick1Year, llPick2, llPick2Year, llPickleft1, llPickleft2, llPickright1,
          llPickright2, llReview, llmoth, lltext1, lltext2, mchartday, mchartday2, mchartmonth,
          mchartmonth2, monEnTv, monNumTv, monthIv, nestedScrollView, nickNameTv, openIv, overIv,
          reviewNumTv, reviewWordNumTv, studyNumTv, tabLayout1, tabLayout2, textView19, titleTv,
          tv1, tv11, tvAveragenum, tvContentlearntime, tvContentlearntime2, tvDatatimeYear,
          tvDatatimepicker, tvLearntime, tvLearntime2, tvTipslearntime, tvTipswordnum,
          tvWordnumYear, tvWordnumpick, tvtip1, tvtips2, tvtitle, view5, wordNumTv, xxIv,
          yAxisDay, yAxisDay2, yearTv);
    }
    // Reached only through a break; getResourceName turns the stored int id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException instead
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException rather than by returning null,
    // so callers of bind and of either inflate overload never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
