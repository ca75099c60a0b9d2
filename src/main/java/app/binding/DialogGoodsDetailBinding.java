/*
 * Binds a dialog layout's ConstraintLayout root and ten required children into final fields: image
 * views, text views, an inner ConstraintLayout and a LinearLayout. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing root to bind. Both paths end
 * in the constructor, which stores every reference unchanged. bind resolves the children in a
 * fixed order and fails on the first one that is absent, so a partly built binding is never
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class DialogGoodsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrain2;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvKsyNum;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the given views as they are and checks none of them, so the non-null promise depends on
   * callers passing found views, as bind does.
   */
  public DialogGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrain2, @NonNull ImageView imageView14,
      @NonNull ImageView imageView20, @NonNull ImageView ivIcon, @NonNull LinearLayout ll,
      @NonNull TextView textView20, @NonNull TextView tvBuy, @NonNull TextView tvKsyNum,
      @NonNull TextView tvMoneyNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.constrain2 = constrain2;
    this.imageView14 = imageView14;
    this.imageView20 = imageView20;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.textView20 = textView20;
    this.tvBuy = tvBuy;
    this.tvKsyNum = tvKsyNum;
    this.tvMoneyNum = tvMoneyNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater can build layout params for the root even though it
    // does not attach it. With a null parent, the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.dialog_goods_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // names exactly that missing view and the later lookups are never tried.
    missingId: {
      id = R.id.constrain2;
      ConstraintLayout constrain2 = ViewBindings.findChildViewById(rootView, id);
      if (constrain2 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      // This ID constant comes from a different package's R class than the layout constant. The
      // lookup only uses the integer it holds, and the same applies to tv_name below.
      id = com.valmevik.ntadsdk.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_ksy_num;
      TextView tvKsyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKsyNum == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException after all children were found.
      return new DialogGoodsDetailBinding((ConstraintLayout) rootView, constrain2, imageView14,
          imageView20, ivIcon, ll, textView20, tvBuy, tvKsyNum, tvMoneyNum, tvName);
    }
    // getResourceName turns the failing integer ID into its full resource name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
