/*
 * Binds the activity_learn_group_sitting layout to typed references for its ConstraintLayout root
 * and thirty-two child views: buttons, constraint and frame layouts, image views, a Lottie
 * animation, two RecyclerViews and text views. A binding comes either from inflate, which
 * delegates to bind, or from handing an existing view to bind. bind resolves each id in a fixed
 * order and stops at the first one absent, so it only constructs a binding once it holds the
 * complete set. Ids come from two resource classes, the imported one and a fully qualified one,
 * and the layout must contain views carrying ids from both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.NLImageView;

/**
 * Every field is final, public and annotated non-null. The only path shown that checks the views
 * before building an instance is bind; the public constructor accepts whatever it is given.
 */
public final class LearnGroupSittingBinding implements ViewBinding {
  /**
   * In a binding made by bind, this is the same object that was passed in, cast to
   * ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHamster;

  @NonNull
  public final ConstraintLayout clStartTip;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NLImageView ivDynamic;

  @NonNull
  public final ImageView ivGroupEdit;

  @NonNull
  public final ImageView ivGroupNameBg;

  @NonNull
  public final NLImageView ivGroupStory;

  @NonNull
  public final ImageView ivMemberBg1;

  @NonNull
  public final ImageView ivMemberBg2;

  @NonNull
  public final ImageView ivMileage;

  @NonNull
  public final NLImageView ivNotice;

  @NonNull
  public final NLImageView ivReport;

  @NonNull
  public final NLImageView ivRoll;

  @NonNull
  public final LottieAnimationView lottieMileage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHamster;

  @NonNull
  public final TextView tvGoInvite;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPut;

  @NonNull
  public final TextView tvStartTips;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns each argument to the field of the same name and checks nothing. The parameter list has
   * many neighbours of the same type, so swapping two of them would still compile and would
   * silently attach views to the wrong fields.
   */
  public LearnGroupSittingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clHamster, @NonNull ConstraintLayout clStartTip,
      @NonNull ConstraintLayout clTask, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flText, @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack,
      @NonNull NLImageView ivDynamic, @NonNull ImageView ivGroupEdit,
      @NonNull ImageView ivGroupNameBg, @NonNull NLImageView ivGroupStory,
      @NonNull ImageView ivMemberBg1, @NonNull ImageView ivMemberBg2, @NonNull ImageView ivMileage,
      @NonNull NLImageView ivNotice, @NonNull NLImageView ivReport, @NonNull NLImageView ivRoll,
      @NonNull LottieAnimationView lottieMileage, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvHamster, @NonNull TextView tvGoInvite, @NonNull TextView tvGroupId,
      @NonNull TextView tvGroupName, @NonNull TextView tvPut, @NonNull TextView tvStartTips,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskTitle, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clBottom = clBottom;
    this.clHamster = clHamster;
    this.clStartTip = clStartTip;
    this.clTask = clTask;
    this.clTop = clTop;
    this.flText = flText;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivDynamic = ivDynamic;
    this.ivGroupEdit = ivGroupEdit;
    this.ivGroupNameBg = ivGroupNameBg;
    this.ivGroupStory = ivGroupStory;
    this.ivMemberBg1 = ivMemberBg1;
    this.ivMemberBg2 = ivMemberBg2;
    this.ivMileage = ivMileage;
    this.ivNotice = ivNotice;
    this.ivReport = ivReport;
    this.ivRoll = ivRoll;
    this.lottieMileage = lottieMileage;
    this.recyclerView = recyclerView;
    this.rvHamster = rvHamster;
    this.tvGoInvite = tvGoInvite;
    this.tvGroupId = tvGroupId;
    this.tvGroupName = tvGroupName;
    this.tvPut = tvPut;
    this.tvStartTips = tvStartTips;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTipTitle = tvTipTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static LearnGroupSittingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnGroupSittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed here so that parent only provides layout parameters. The
    // explicit addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_learn_group_sitting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails and bind throws, the inflated root is
    // still left inside parent.
    return bind(root);
  }

  /**
   * Searches the given view for thirty-two ids, one at a time in the order of the fields, and
   * constructs the binding only after all of them are found. If any is missing, it throws
   * NullPointerException with the resource name of the first missing id, and later ids are not
   * searched.
   */
  @NonNull
  public static LearnGroupSittingBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block is used instead of nested ifs. Each failed lookup breaks out to the throw
    // below with id still holding the id just tried, so one shared error path serves every view.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when nothing matches.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This id comes from the fully qualified resource class rather than the imported one. The
      // layout's confirm button must carry that id, or bind fails here.
      id = com.valmevik.ntadsdk.R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_hamster;
      ConstraintLayout clHamster = ViewBindings.findChildViewById(rootView, id);
      if (clHamster == null) {
        break missingId;
      }

      id = R.id.cl_start_tip;
      ConstraintLayout clStartTip = ViewBindings.findChildViewById(rootView, id);
      if (clStartTip == null) {
        break missingId;
      }

      id = R.id.cl_task;
      ConstraintLayout clTask = ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_text;
      FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dynamic;
      // The result type is taken from the variable. A view found under this id that is not an
      // NLImageView raises ClassCastException at this assignment instead of breaking to the error
      // path.
      NLImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.iv_group_edit;
      ImageView ivGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupEdit == null) {
        break missingId;
      }

      id = R.id.iv_group_name_bg;
      ImageView ivGroupNameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupNameBg == null) {
        break missingId;
      }

      id = R.id.iv_group_story;
      NLImageView ivGroupStory = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupStory == null) {
        break missingId;
      }

      id = R.id.iv_member_bg1;
      ImageView ivMemberBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBg1 == null) {
        break missingId;
      }

      id = R.id.iv_member_bg2;
      ImageView ivMemberBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBg2 == null) {
        break missingId;
      }

      id = R.id.iv_mileage;
      ImageView ivMileage = ViewBindings.findChildViewById(rootView, id);
      if (ivMileage == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      NLImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_report;
      NLImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_roll;
      NLImageView ivRoll = ViewBindings.findChildViewById(rootView, id);
      if (ivRoll == null) {
        break missingId;
      }

      id = R.id.lottie_mileage;
      // The same type rule applies here: the view under lottie_mileage must be a
      // LottieAnimationView.
      LottieAnimationView lottieMileage = ViewBindings.findChildViewById(rootView, id);
      if (lottieMileage == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_hamster;
      RecyclerView rvHamster = ViewBindings.findChildViewById(rootView, id);
      if (rvHamster == null) {
        break missingId;
      }

      id = R.id.tv_go_invite;
      TextView tvGoInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInvite == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_put;
      TextView tvPut = ViewBindings.findChildViewById(rootView, id);
      if (tvPut == null) {
        break missingId;
      }

      id = R.id.tv_start_tips;
      TextView tvStartTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTips == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and that can only surface after all thirty-two
      // children were found.
      return new LearnGroupSittingBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          clBottom, clHamster, clStartTip, clTask, clTop, flText, frameLayout, ivBack, ivDynamic,
          ivGroupEdit, ivGroupNameBg, ivGroupStory, ivMemberBg1, ivMemberBg2, ivMileage, ivNotice,
          ivReport, ivRoll, lottieMileage, recyclerView, rvHamster, tvGoInvite, tvGroupId,
          tvGroupName, tvPut, tvStartTips, tvTaskContent, tvTaskTitle, tvTipTitle, tvTips);
    }
    // getResourceName turns the failing id into its full package:type/name form, so a missing
    // tv_put, for example, yields a message ending in id/tv_put.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
