/*
 * Binds dialog_study_setting by holding its ConstraintLayout root and twelve children. These
 * include two LoopView wheels, five text views and several images, one of them a divider. inflate
 * builds the tree and passes the root to bind. bind finds each child by id in declaration order.
 * The first child that cannot be found ends the lookup with a NullPointerException naming its id.
 * No binding exists unless all twelve children resolve. Callers reach the wheels and labels
 * through the public final fields, which are set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.loopview.LoopView;

public final class StudySettingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTitleTv;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView leftTv;

  /**
   * Typed as ImageView, although its id is read from com.hjq.shape.R rather than the app's R.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LoopView wheelview;

  @NonNull
  public final LoopView wheelviewDay;

  @NonNull
  public final TextView wordNumTv;

  @NonNull
  public final TextView wordTv;

  /**
   * Parameter order must match the argument order in bind, since many neighbouring parameters
   * share a type. For example, swapping leftTv and rightTv would still compile but would bind the
   * wrong views.
   */
  public StudySettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayTitleTv, @NonNull ImageView imageView19, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull TextView leftTv, @NonNull ImageView line,
      @NonNull TextView rightTv, @NonNull TextView titleTv, @NonNull LoopView wheelview,
      @NonNull LoopView wheelviewDay, @NonNull TextView wordNumTv, @NonNull TextView wordTv) {
    this.rootView = rootView;
    this.dayTitleTv = dayTitleTv;
    this.imageView19 = imageView19;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.leftTv = leftTv;
    this.line = line;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.wheelview = wheelview;
    this.wheelviewDay = wheelviewDay;
    this.wordNumTv = wordNumTv;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudySettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. If attachToParent is true, parent must be
   * non-null, because the root is then added to it by addView.
   */
  @NonNull
  public static StudySettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_study_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudySettingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup jumps out of this block with id still set to the child that was missing.
    // With twelve children in sequence, the reported id is always the earliest one missing. For
    // example, if both wheelview and wordTv are absent, only wheelview is named.
    missingId: {
      id = R.id.dayTitleTv;
      TextView dayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTv == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      // This id is taken from com.hjq.shape.R, fully qualified, while the other ids in this method
      // use the imported app R.
      id = com.hjq.shape.R.id.line;
      // The generic lookup casts to ImageView, so the view found under this id must be an
      // ImageView or this line throws ClassCastException.
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Both wheels are LoopView instances from the app's loopview package and are found under
      // separate ids, wheelview and wheelview_day.
      id = R.id.wheelview;
      LoopView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      id = R.id.wheelview_day;
      LoopView wheelviewDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDay == null) {
        break missingId;
      }

      id = R.id.wordNumTv;
      TextView wordNumTv = ViewBindings.findChildViewById(rootView, id);
      if (wordNumTv == null) {
        break missingId;
      }

      id = R.id.wordTv;
      TextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      // The root itself is not looked up by id. It is cast straight to ConstraintLayout, so the
      // layout's top element must be that type.
      return new StudySettingDialogBinding((ConstraintLayout) rootView, dayTitleTv, imageView19,
          imageView22, imageView23, leftTv, line, rightTv, titleTv, wheelview, wheelviewDay,
          wordNumTv, wordTv);
    }
    // Reached only after a break, so id names the first missing child in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
