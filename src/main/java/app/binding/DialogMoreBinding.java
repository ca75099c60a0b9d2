/*
 * Holds typed references to the views of the dialog_more layout, so callers can reach them without
 * their own lookups. Both inflate methods build the layout and hand its root to bind. bind looks
 * up ten child views by id in a fixed order and stops at the first one that is missing. The
 * resulting object never changes: every field is final and set once in the constructor, and
 * getRoot returns the ConstraintLayout that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.NLImageView;

public final class DialogMoreBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it receives to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imgTmp1;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final NLImageView tvCamera;

  /**
   * A plain ImageView, while the five views around it are NLImageView. The assignment in bind
   * casts to the declared type, so the layout must hold a matching class for each id.
   */
  @NonNull
  public final ImageView tvMailDot;

  @NonNull
  public final NLImageView tvblindbox;

  @NonNull
  public final NLImageView tvimgs;

  @NonNull
  public final NLImageView tvmail;

  @NonNull
  public final NLImageView tvpackage;

  @NonNull
  public final NLImageView tvscene;

  public DialogMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView imgTmp1,
      @NonNull ImageView imgback, @NonNull NLImageView tvCamera, @NonNull ImageView tvMailDot,
      @NonNull NLImageView tvblindbox, @NonNull NLImageView tvimgs, @NonNull NLImageView tvmail,
      @NonNull NLImageView tvpackage, @NonNull NLImageView tvscene) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.imgTmp1 = imgTmp1;
    this.imgback = imgback;
    this.tvCamera = tvCamera;
    this.tvMailDot = tvMailDot;
    this.tvblindbox = tvblindbox;
    this.tvimgs = tvimgs;
    this.tvmail = tvmail;
    this.tvpackage = tvpackage;
    this.tvscene = tvscene;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is left unattached.
    // The caller must add getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params suited to parent without
    // adding the view yet. Any add happens on the next line, so the view handed to bind is always
    // the layout's own root and never parent.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The labelled block is the single exit for failures. Each step sets id before its lookup, so
    // a break leaves id naming the view that was missing. Reaching the return means all ten views
    // were found.
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.img_tmp1;
      ImageView imgTmp1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTmp1 == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      NLImageView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_mail_dot;
      ImageView tvMailDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMailDot == null) {
        break missingId;
      }

      id = R.id.tvblindbox;
      NLImageView tvblindbox = ViewBindings.findChildViewById(rootView, id);
      if (tvblindbox == null) {
        break missingId;
      }

      id = R.id.tvimgs;
      NLImageView tvimgs = ViewBindings.findChildViewById(rootView, id);
      if (tvimgs == null) {
        break missingId;
      }

      id = R.id.tvmail;
      NLImageView tvmail = ViewBindings.findChildViewById(rootView, id);
      if (tvmail == null) {
        break missingId;
      }

      id = R.id.tvpackage;
      NLImageView tvpackage = ViewBindings.findChildViewById(rootView, id);
      if (tvpackage == null) {
        break missingId;
      }

      id = R.id.tvscene;
      NLImageView tvscene = ViewBindings.findChildViewById(rootView, id);
      if (tvscene == null) {
        break missingId;
      }

      // The root is cast here, after the children are known to exist, so a missing child is
      // reported before a wrong root type.
      return new DialogMoreBinding((ConstraintLayout) rootView, constraintLayout8, imgTmp1, imgback,
          tvCamera, tvMailDot, tvblindbox, tvimgs, tvmail, tvpackage, tvscene);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/tvscene rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
