/*
 * Binds the dialog_feedback layout: a ConstraintLayout root holding ten required children, among
 * them a text field, a bold content label and several tappable text views. inflate creates the
 * view tree and hands it to bind. bind finds each id in turn and either returns a binding with
 * every field set or throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallelin.common.ccc.weight.view.MediumBoldTextView;
import com.cynevex.jdfastjdc.R;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final FrameLayout ivBg;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  /**
   * Declared as MediumBoldTextView rather than a plain TextView. The view under tv_content must
   * therefore be that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvContent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvVeryLike;

  public FeedbackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFeedback,
      @NonNull FrameLayout ivBg, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPraise,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit, @NonNull MediumBoldTextView tvContent,
      @NonNull TextView tvFeedback, @NonNull TextView tvNextTime, @NonNull TextView tvVeryLike) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.ivBg = ivBg;
    this.llFeedback = llFeedback;
    this.llPraise = llPraise;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvFeedback = tvFeedback;
    this.tvNextTime = tvNextTime;
    this.tvVeryLike = tvVeryLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // The manual addView only runs when the caller asks for it, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so each later id is never searched
      // once an earlier one fails.
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      // iv_bg, tv_cancel and tv_content are taken from a different R class than the other ids
      // here. Keep that in mind when renaming them.
      id = com.valmevik.ntadsdk.R.id.iv_bg;
      // The ivBg name suggests an image, but the lookup result is assigned to a FrameLayout, so
      // the layout must give iv_bg that type.
      FrameLayout ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_content;
      MediumBoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_very_like;
      TextView tvVeryLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVeryLike == null) {
        break missingId;
      }

      // Only reached when none of the ten lookups broke out. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new FeedbackDialogBinding((ConstraintLayout) rootView, etFeedback, ivBg, llFeedback,
          llPraise, tvCancel, tvCommit, tvContent, tvFeedback, tvNextTime, tvVeryLike);
    }
    // id still holds the value set just before the failed lookup. For example, a layout lacking
    // only tv_commit produces a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
