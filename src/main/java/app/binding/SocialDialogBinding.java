/*
 * Inflates a dialog layout and binds its inner container, guideline, two images, a title text and
 * two further text views into final fields. bind checks all seven in a fixed order and throws on
 * the first one missing, naming its id. Every field of a binding it returns is therefore non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class SocialDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A Guideline is found by the same lookup as the other views and must be present like them, or
   * bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView imageTmp;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView wxText;

  /**
   * The parameters carry the layout's id names and are stored under other field names. For
   * example, textView35 becomes titleText, imageView30 becomes topImage and tvAddqq becomes
   * qqText.
   */
  public SocialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull Guideline guideline2,
      @NonNull ImageView imageView30, @NonNull ImageView imgTmp1, @NonNull TextView textView35,
      @NonNull TextView tvAddqq, @NonNull TextView tvAddwx) {
    this.root = rootView;
    this.container = constraintLayout8;
    this.guideline = guideline2;
    this.topImage = imageView30;
    this.imageTmp = imgTmp1;
    this.titleText = textView35;
    this.qqText = tvAddqq;
    this.wxText = tvAddwx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SocialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the view passed to bind is the
    // dialog root that it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.img_tmp1;
      ImageView imgTmp1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTmp1 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tv_addqq;
      TextView tvAddqq = ViewBindings.findChildViewById(rootView, id);
      if (tvAddqq == null) {
        break missingId;
      }

      id = R.id.tv_addwx;
      TextView tvAddwx = ViewBindings.findChildViewById(rootView, id);
      if (tvAddwx == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must be a ConstraintLayout, or this line throws
      // ClassCastException after all seven children were found.
      return new SocialDialogBinding((ConstraintLayout) rootView, constraintLayout8, guideline2,
          imageView30, imgTmp1, textView35, tvAddqq, tvAddwx);
    }
    // Example: if tv_addwx is absent, the six earlier lookups succeed, id is left at
    // R.id.tv_addwx, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
