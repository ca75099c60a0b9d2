/*
 * Inflates the list-item layout for a cut book and looks up its nine child views by id, keeping
 * each in a final field so callers never repeat the lookup. Both inflate overloads end in bind.
 * bind checks the children in a fixed order and throws on the first one that is absent, so a
 * binding it returns never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class CutBookItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView exam2Text;

  @NonNull
  public final TextView examText;

  @NonNull
  public final ImageView studyImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView image;

  /**
   * Found through an id from a different R class than the layout's own, so the layout must use
   * that id name for this lookup to succeed.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView learnedNumberText;

  @NonNull
  public final TextView resetText;

  public CutBookItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exam2Tv,
      @NonNull TextView examTv, @NonNull ImageView imgInstudy, @NonNull ImageView ivDelete,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout layout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLearnedNumber,
      @NonNull TextView tvReset) {
    this.root = rootView;
    this.exam2Text = exam2Tv;
    this.examText = examTv;
    this.studyImage = imgInstudy;
    this.deleteImage = ivDelete;
    this.image = ivImage;
    this.contentLayout = layout;
    this.progressBar = progressBar;
    this.learnedNumberText = tvLearnedNumber;
    this.resetText = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CutBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached, so the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. That way the returned
    // view is the inflated layout itself and not the parent, which bind needs because it casts
    // this view to ConstraintLayout.
    View root = inflater.inflate(R.layout.listitem_cut_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutBookItemBinding bind(@NonNull View rootView) {
    // Holds the id being checked. After a break it still names the view that was not found, and
    // the message below reports that view.
    int id;
    missingId: {
      id = R.id.exam2Tv;
      TextView exam2Tv = ViewBindings.findChildViewById(rootView, id);
      if (exam2Tv == null) {
        break missingId;
      }

      id = R.id.examTv;
      TextView examTv = ViewBindings.findChildViewById(rootView, id);
      if (examTv == null) {
        break missingId;
      }

      id = R.id.img_instudy;
      ImageView imgInstudy = ViewBindings.findChildViewById(rootView, id);
      if (imgInstudy == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.drake.brv.R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLearnedNumber;
      TextView tvLearnedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnedNumber == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root view that is not a ConstraintLayout throws
      // ClassCastException here even when every child is present.
      return new CutBookItemBinding((ConstraintLayout) rootView, exam2Tv, examTv, imgInstudy,
          ivDelete, ivImage, layout, progressBar, tvLearnedNumber, tvReset);
    }
    // Example: if img_instudy is absent, the break leaves id equal to R.id.img_instudy, and
    // getResourceName turns it into the full package:id/img_instudy name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
