/*
 * Binds the study_group_publish_notice layout: three EditText inputs, a count label and two button
 * texts. The inflate overloads create the tree, and bind fills the six fields from it. bind
 * returns a binding only after every lookup succeeds; otherwise it throws an exception naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class StudyGroupPublishNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three inputs are typed EditText, so et_complete_time, et_describe and et_out_day must be
   * on EditText views or their subclasses for bind's assignments to succeed.
   */
  @NonNull
  public final EditText etCompleteTime;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etOutDay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  public StudyGroupPublishNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCompleteTime, @NonNull EditText etDescribe, @NonNull EditText etOutDay,
      @NonNull TextView tvCount, @NonNull TextView tvLeftButton, @NonNull TextView tvRightButton) {
    this.rootView = rootView;
    this.etCompleteTime = etCompleteTime;
    this.etDescribe = etDescribe;
    this.etOutDay = etOutDay;
    this.tvCount = tvCount;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupPublishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Attaching is left to addView below so that
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.study_group_publish_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyGroupPublishNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, inputs first. Example: if only tv_right_button is absent, five
    // views are found, the sixth lookup returns null, and the message names tv_right_button.
    missingId: {
      id = R.id.et_complete_time;
      EditText etCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (etCompleteTime == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_out_day;
      EditText etOutDay = ViewBindings.findChildViewById(rootView, id);
      if (etOutDay == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      // Every value passed here is non-null. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new StudyGroupPublishNoticeBinding((ConstraintLayout) rootView, etCompleteTime,
          etDescribe, etOutDay, tvCount, tvLeftButton, tvRightButton);
    }
    // Only a break reaches this line; id then holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
