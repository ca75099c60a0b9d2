/*
 * Wraps the listitem_email layout by holding its ConstraintLayout root and four child views found
 * by id. Both inflate overloads build the view tree and pass its root to bind. bind can also be
 * called directly on a view that already exists. bind looks up each child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. A caller therefore gets a
 * binding with every view present, or no binding at all.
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

public final class EmailListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View vReddot;

  public EmailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView37, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull View vReddot) {
    this.rootView = rootView;
    this.imageView37 = imageView37;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.vReddot = vReddot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit it.
   * Attaching is done separately, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static EmailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view. The code
    // after the block therefore runs only on failure.
    missingId: {
      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.v_reddot;
      View vReddot = ViewBindings.findChildViewById(rootView, id);
      if (vReddot == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even when every child was found.
      return new EmailListItemBinding((ConstraintLayout) rootView, imageView37, timeTv, titleTv,
          vReddot);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
