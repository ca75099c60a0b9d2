/*
 * Wraps the dialog_exchange_layout layout, exposing a count EditText, three ImageViews and four
 * TextViews as final fields. The class name differs from the layout name, so the layout is found
 * through R.layout.dialog_exchange_layout in inflate. inflate builds the tree and calls bind,
 * which finds the eight children in declaration order. bind returns a full binding only when each
 * is present; otherwise it throws, naming the first missing id. getRoot returns the
 * ConstraintLayout that contains them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class ExchangeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be an EditText in the layout; a view of another type with the et_count id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView imgPackage;

  /**
   * ivJia and ivJian are both ImageViews filled from the iv_jia and iv_jian ids; they differ only
   * by id.
   */
  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  public ExchangeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCount,
      @NonNull ImageView imgPackage, @NonNull ImageView ivJia, @NonNull ImageView ivJian,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.imgPackage = imgPackage;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; the following addView attaches
    // it when asked, requiring parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in sequence inside this labeled block, each storing its id first so the
    // error path after the block can report it.
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.img_package;
      ImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      // Four TextView lookups follow, for tv_cancel, tv_confirm, tv_name and tv_total in that
      // order.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The three ImageViews and the four TextViews each share a type, so argument order here must
      // match the constructor exactly; a swap would compile and bind the wrong views.
      return new ExchangeLayoutBinding((ConstraintLayout) rootView, etCount, imgPackage, ivJia,
          ivJian, tvCancel, tvConfirm, tvName, tvTotal);
    }
    // For example, if every view up to tv_name is found but tv_total is not, id holds tv_total and
    // the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
