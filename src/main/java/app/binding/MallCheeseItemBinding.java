/*
 * Binds item_mall_cheese_layout by holding its ConstraintLayout root and seven child views: three
 * images, a LinearLayout and three text views. inflate builds the tree from the layout and hands
 * the root to bind. bind resolves each child under ids drawn from two different R classes, in the
 * order the fields are declared. The first child not found stops the lookup and raises a
 * NullPointerException that names that id. A binding is built only when all seven children were
 * found.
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

import com.valmevik.ntadsdk.R;

/**
 * Binding for item_mall_cheese_layout. The imported R is com.valmevik.ntadsdk.R, so iv_bg and
 * iv_image come from it. The layout and the other ids are qualified with the app's R.
 */
public final class MallCheeseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRmb;

  @NonNull
  public final LinearLayout llPresent;

  @NonNull
  public final TextView tvCheeseNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPresentNum;

  public MallCheeseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivImage, @NonNull ImageView ivRmb, @NonNull LinearLayout llPresent,
      @NonNull TextView tvCheeseNumber, @NonNull TextView tvMoney,
      @NonNull TextView tvPresentNum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.ivRmb = ivRmb;
    this.llPresent = llPresent;
    this.tvCheeseNumber = tvCheeseNumber;
    this.tvMoney = tvMoney;
    this.tvPresentNum = tvPresentNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCheeseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it by a
   * separate addView call after inflation.
   */
  @NonNull
  public static MallCheeseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.item_mall_cheese_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCheeseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in order, and any failure jumps past the constructor call. For example, if
    // iv_rmb is absent, ivBg and ivImage have already been found but are dropped, and id still
    // holds the iv_rmb value that gets reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The ids from here on are read from the app's R, while the two above come from the imported
      // R. Moving an id between those classes changes which constant is looked up.
      id = com.cynevex.jdfastjdc.R.id.iv_rmb;
      ImageView ivRmb = ViewBindings.findChildViewById(rootView, id);
      if (ivRmb == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_present;
      LinearLayout llPresent = ViewBindings.findChildViewById(rootView, id);
      if (llPresent == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_cheese_number;
      TextView tvCheeseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheeseNumber == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_present_num;
      TextView tvPresentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must have a ConstraintLayout as its
      // top element or this line throws ClassCastException.
      return new MallCheeseItemBinding((ConstraintLayout) rootView, ivBg, ivImage, ivRmb,
          llPresent, tvCheeseNumber, tvMoney, tvPresentNum);
    }
    // This line is reached only through a break, so id always holds the first child that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
