/*
 * Binds the share-card image layout, exposing ten child views as typed final fields, among them a
 * HeaderView, a LinearLayout and a plain View. inflate builds the tree from layout_share_card_img
 * and delegates to bind. bind looks up the children in field order and constructs the binding once
 * every lookup succeeds. Ids come from the app R class except tv_nick_name. A missing view ends
 * binding with a NullPointerException naming its resource.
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
import com.cynevex.jdfastjdc.widget.HeaderView;

public final class ShareCardImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCardWord;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final HeaderView ivAvatar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvCardDay;

  @NonNull
  public final TextView tvCardMonth;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final View extraView;

  /**
   * Assigns the eleven references as passed and checks none of them, so only bind guarantees they
   * are non-null.
   */
  public ShareCardImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCardWord,
      @NonNull ImageView imgLogo, @NonNull HeaderView ivAvatar, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llBack, @NonNull TextView tvFirst, @NonNull TextView tvCardDay,
      @NonNull TextView tvCardMonth, @NonNull TextView tvNickName, @NonNull View extraView) {
    this.rootView = rootView;
    this.imgCardWord = imgCardWord;
    this.imgLogo = imgLogo;
    this.ivAvatar = ivAvatar;
    this.ivHeader = ivHeader;
    this.llBack = llBack;
    this.tvFirst = tvFirst;
    this.tvCardDay = tvCardDay;
    this.tvCardMonth = tvCardMonth;
    this.tvNickName = tvNickName;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCardImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_card_img, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCardImgBinding bind(@NonNull View rootView) {
    // Binds each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.img_cardword;
      ImageView imgCardWord = ViewBindings.findChildViewById(rootView, id);
      if (imgCardWord == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup is assigned to a HeaderView here. If the view with this id has another
      // type, the assignment fails with ClassCastException.
      HeaderView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The field is called tvFirst, but the id it reads is tv1.
      id = R.id.tv1;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_card_day;
      TextView tvCardDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDay == null) {
        break missingId;
      }

      id = R.id.tv_card_month;
      TextView tvCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMonth == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from com.valmevik.ntadsdk.R. The lookup succeeds only
      // if the layout declares a view with that same id.
      id = com.valmevik.ntadsdk.R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Bound as a plain View, so a view of any type with the white_space id satisfies this
      // lookup; it is stored as extraView.
      id = R.id.white_space;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      // The eleven arguments follow the constructor's order, and the root must be a
      // ConstraintLayout for the cast to pass.
      return new ShareCardImgBinding((ConstraintLayout) rootView, imgCardWord, imgLogo, ivAvatar,
          ivHeader, llBack, tvFirst, tvCardDay, tvCardMonth, tvNickName, extraView);
    }
    // Only the first missing view is reported, because the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
