/*
 * Binds dialog_pay_layout and exposes its ConstraintLayout root plus eleven required views: three
 * TextViews, two CheckBoxes, two ConstraintLayouts and four ImageViews. The R imported here is not
 * the one holding the layout, so the layout and most ids are fully qualified, while btn_pay,
 * iv_close and tv_title come from the imported class. bind checks views in field order and stops
 * at the first absent one, so a constructed instance has all twelve references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final CheckBox cbZfb;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWxpay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvTitle;

  public PayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull CheckBox cbWx, @NonNull CheckBox cbZfb, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clWxpay, @NonNull ImageView ivClose, @NonNull ImageView ivWx,
      @NonNull ImageView ivZfb, @NonNull ImageView topBgImage, @NonNull TextView tvPaste,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.clAlipay = clAlipay;
    this.clWxpay = clWxpay;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.topBgImage = topBgImage;
    this.tvPaste = tvPaste;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from the fully qualified R class, not the imported one. Inflation
    // builds layout params from parent without attaching, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.dialog_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error message. With both cb_wx and iv_close absent, the break
    // happens at cb_wx and that name is reported, since the later lookups never run.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cb_wx;
      CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cb_zfb;
      CheckBox cbZfb = ViewBindings.findChildViewById(rootView, id);
      if (cbZfb == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_alipay;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another type at cl_alipay fails with ClassCastException instead of breaking out of the
      // block.
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_wxpay;
      ConstraintLayout clWxpay = ViewBindings.findChildViewById(rootView, id);
      if (clWxpay == null) {
        break missingId;
      }

      // iv_close is read from the imported R class, while its neighbours use the qualified one;
      // each id must exist in the class it is read from.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.top_bg_image;
      ImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed. The root must be a
      // ConstraintLayout or the cast throws.
      return new PayDialogBinding((ConstraintLayout) rootView, btnPay, cbWx, cbZfb, clAlipay,
          clWxpay, ivClose, ivWx, ivZfb, topBgImage, tvPaste, tvTitle);
    }
    // The numeric id becomes its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
