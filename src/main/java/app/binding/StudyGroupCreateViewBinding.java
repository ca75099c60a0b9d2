/*
 * Binds the study_group_create_view layout: twenty child views plus the root are stored in public
 * final fields. Callers read and set the text inputs, radio controls, images and labels directly
 * through these fields. inflate builds the layout and passes its root to bind. bind looks the
 * children up one by one in constructor-parameter order and constructs the binding only when all
 * twenty are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.cynevex.jdfastjdc.R;

public final class StudyGroupCreateViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This field and etNotice and etOutDay are ShapeEditText, while etContent is a plain EditText.
   * findChildViewById casts to whatever type the assignment expects. A layout view of an
   * incompatible type therefore fails with ClassCastException inside bind, not with the
   * missing-view error.
   */
  @NonNull
  public final ShapeEditText etCompleteTime;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ShapeEditText etNotice;

  @NonNull
  public final ShapeEditText etOutDay;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final ImageView ivLock;

  /**
   * This TextView is located through an id constant from the com.hjq.shape package's R class
   * rather than this app's R.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llCompleteTime;

  @NonNull
  public final LinearLayout llOutDay;

  @NonNull
  public final RadioButton rbPrivacy;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvLeng;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTips;

  /**
   * The parameter order must match the argument order in bind's return. Several neighbours share a
   * type, such as the three ShapeEditText fields or the five trailing TextViews tvCreate through
   * tvTips. Swapping two of them would still compile but wire the wrong view to a field.
   */
  public StudyGroupCreateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeEditText etCompleteTime,
      @NonNull EditText etContent, @NonNull ShapeEditText etNotice,
      @NonNull ShapeEditText etOutDay, @NonNull ImageView ivFinish, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderIcon, @NonNull ImageView ivLock, @NonNull TextView line,
      @NonNull LinearLayout llCompleteTime, @NonNull LinearLayout llOutDay,
      @NonNull RadioButton rbPrivacy, @NonNull RadioButton rbPublic, @NonNull RadioGroup rgTab,
      @NonNull TextView tvCreate, @NonNull TextView tvLeng, @NonNull TextView tvText,
      @NonNull TextView tvText1, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etCompleteTime = etCompleteTime;
    this.etContent = etContent;
    this.etNotice = etNotice;
    this.etOutDay = etOutDay;
    this.ivFinish = ivFinish;
    this.ivHeader = ivHeader;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivLock = ivLock;
    this.line = line;
    this.llCompleteTime = llCompleteTime;
    this.llOutDay = llOutDay;
    this.rbPrivacy = rbPrivacy;
    this.rbPublic = rbPublic;
    this.rgTab = rgTab;
    this.tvCreate = tvCreate;
    this.tvLeng = tvLeng;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupCreateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, and the parent only contributes
    // layout params. Attaching happens through addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.study_group_create_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyGroupCreateViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The lookups run in a fixed order and stop at the first failure. For example, if both iv_lock
    // and tv_tips are missing, only iv_lock is named, and the later lookups never run.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_complete_time;
      ShapeEditText etCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (etCompleteTime == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_notice;
      ShapeEditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.et_out_day;
      ShapeEditText etOutDay = ViewBindings.findChildViewById(rootView, id);
      if (etOutDay == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // This id comes from another package's R class. The layout's view must carry the id that
      // constant resolves to, or this lookup breaks out as missing.
      id = com.hjq.shape.R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_complete_time;
      LinearLayout llCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteTime == null) {
        break missingId;
      }

      id = R.id.ll_out_day;
      LinearLayout llOutDay = ViewBindings.findChildViewById(rootView, id);
      if (llOutDay == null) {
        break missingId;
      }

      id = R.id.rb_privacy;
      RadioButton rbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivacy == null) {
        break missingId;
      }

      id = R.id.rb_public;
      RadioButton rbPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbPublic == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_leng;
      TextView tvLeng = ViewBindings.findChildViewById(rootView, id);
      if (tvLeng == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // tv_tips likewise resolves through the com.valmevik.ntadsdk package's R class, not this
      // app's R.
      id = com.valmevik.ntadsdk.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast happens only after all twenty lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as a ClassCastException at this point.
      return new StudyGroupCreateViewBinding((ConstraintLayout) rootView, clContent, etCompleteTime,
          etContent, etNotice, etOutDay, ivFinish, ivHeader, ivHeaderIcon, ivLock, line,
          llCompleteTime, llOutDay, rbPrivacy, rbPublic, rgTab, tvCreate, tvLeng, tvText, tvText1,
          tvTips);
    }
    // id holds the value assigned just before the failed check, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
