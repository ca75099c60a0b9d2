/*
 * Binds the item_buy_box_voucher layout. inflate creates the view tree, bind looks up each of four
 * children by id under a FrameLayout root, and the constructor keeps them in final fields. Lookups
 * run in a fixed order and stop at the first id not found, which is then reported in the thrown
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class ItemBuyBoxVoucherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvTicketNum;

  public ItemBuyBoxVoucherBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImage,
      @NonNull ImageView ivImage, @NonNull TextView tvPaste, @NonNull TextView tvTicketNum) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.tvPaste = tvPaste;
    this.tvTicketNum = tvTicketNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyBoxVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyBoxVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent but
    // still returns the layout's own root, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_buy_box_voucher, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyBoxVoucherBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // This id is read from a different R class than the layout, so the image is found only if
      // that value matches the id used in the inflated layout.
      id = com.valmevik.ntadsdk.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      return new ItemBuyBoxVoucherBinding((FrameLayout) rootView, flImage, ivImage, tvPaste,
          tvTicketNum);
    }
    // If fl_image and the image are found but tv_paste is not, id still holds R.id.tv_paste here,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
