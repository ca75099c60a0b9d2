/*
 * Holds direct references to the nine child views of the dialog_achivment_unget layout, so callers
 * can reach them without repeated id searches. Either inflate overload creates the layout and
 * hands the new tree to bind. bind looks up each child in a fixed order and then either builds the
 * binding from all of them or throws, naming the first id it could not find. The fields are final
 * once constructed, and getRoot returns the top-level ConstraintLayout that a dialog or parent
 * should display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

/**
 * {@link ViewBinding} class for the views in dialog_achivment_unget.xml file.
 */
public final class DialogAchivmentUngetBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conslayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvProgress;

  public DialogAchivmentUngetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conslayout1, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView imageView31, @NonNull ImageView ivClose, @NonNull ProgressBar progressBar,
      @NonNull TextView textView44, @NonNull TextView tvName1, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.conslayout1 = conslayout1;
    this.frameLayout2 = frameLayout2;
    this.imageView31 = imageView31;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.textView44 = textView44;
    this.tvName1 = tvName1;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchivmentUngetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchivmentUngetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive layout params from parent
    // without adding the view; the add happens separately below. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_achivment_unget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchivmentUngetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order and leave the block at the first null, so only the earliest
    // missing view is reported: if both frameLayout2 and tvName1 are absent, id still holds
    // frameLayout2's value when control exits.
    missingId: {
      id = R.id.conslayout1;
      ConstraintLayout conslayout1 = ViewBindings.findChildViewById(rootView, id);
      if (conslayout1 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      // This id and the next come from another package's R class, yet they are searched for in
      // this same tree like the local ids.
      id = com.valmevik.ntadsdk.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogAchivmentUngetBinding((ConstraintLayout) rootView, conslayout1,
          frameLayout2, imageView31, ivClose, progressBar, textView44, tvName1, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
