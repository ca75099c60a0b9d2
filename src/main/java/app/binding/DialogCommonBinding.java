/*
 * Binds the views of the R.layout.dialog_common_dailogx layout to typed fields so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind, which looks
 * up each required child by id, throws naming the first one absent, and otherwise hands every
 * reference to the constructor. The root must be a ConstraintLayout because bind casts it with no
 * check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contrain1;

  /**
   * Not looked up by id: bind fills this with the root itself, so ctcontent and rootView always
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout ctcontent;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  public DialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contrain1, @NonNull ConstraintLayout ctcontent,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull TextView leftTv, @NonNull TextView rightTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contrain1 = contrain1;
    this.ctcontent = ctcontent;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, while
    // a non-null parent can still supply layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_common_dailogx, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still holding the id just searched; lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.contrain1;
      ConstraintLayout contrain1 = ViewBindings.findChildViewById(rootView, id);
      if (contrain1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after contrain1 has
      // already been found.
      ConstraintLayout ctcontent = (ConstraintLayout) rootView;

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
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

      return new DialogCommonBinding((ConstraintLayout) rootView, contrain1, ctcontent, guideline10,
          guideline11, guideline7, guideline8, leftTv, rightTv, titleTv);
    }
    // Example: if only titleTv is absent, id equals R.id.titleTv and getResourceName returns the
    // full "package:id/titleTv" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
