/*
 * Holds typed references to the views of the fragment_card_daily layout, whose root is a
 * LinearLayout. Callers either call inflate, which builds the layout, optionally adds it to a
 * parent and hands the root to bind, or call bind directly on a view tree they already have. bind
 * looks up eleven child views by id and either constructs the binding with all of them or throws,
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.text.AutoSizeTextView;

public final class CardDailyBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, and getRoot returns it, so callers add or display this
   * view rather than any child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCardContainer;

  @NonNull
  public final FrameLayout flCategoryFlag;

  @NonNull
  public final ImageView imgCardWord;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llFooterView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final AutoSizeTextView tvCategoryFlag;

  @NonNull
  public final AutoSizeTextView tvLike;

  @NonNull
  public final AutoSizeTextView tvShare;

  public CardDailyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCardContainer,
      @NonNull FrameLayout flCategoryFlag, @NonNull ImageView imgCardWord, @NonNull ImageView imgLike,
      @NonNull ImageView imgShare, @NonNull LinearLayout llFooterView, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llShare, @NonNull AutoSizeTextView tvCategoryFlag,
      @NonNull AutoSizeTextView tvLike, @NonNull AutoSizeTextView tvShare) {
    this.rootView = rootView;
    this.flCardContainer = flCardContainer;
    this.flCategoryFlag = flCategoryFlag;
    this.imgCardWord = imgCardWord;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.llFooterView = llFooterView;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvCategoryFlag = tvCategoryFlag;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while a non-null
    // parent still supplies layout params for it. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_card_daily, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing it throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CardDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below with id still set. The return
    // inside the block runs only when all eleven lookups succeed. Lookups run in field order, so
    // if both img_like and tv_share were absent the message would name img_like.
    missingId: {
      id = R.id.fl_card_container;
      FrameLayout flCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCardContainer == null) {
        break missingId;
      }

      id = R.id.fl_category_flag;
      FrameLayout flCategoryFlag = ViewBindings.findChildViewById(rootView, id);
      if (flCategoryFlag == null) {
        break missingId;
      }

      id = R.id.img_card_word;
      ImageView imgCardWord = ViewBindings.findChildViewById(rootView, id);
      if (imgCardWord == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_footer_view;
      LinearLayout llFooterView = ViewBindings.findChildViewById(rootView, id);
      if (llFooterView == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_category_flag;
      AutoSizeTextView tvCategoryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFlag == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AutoSizeTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AutoSizeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root type fails here with
      // ClassCastException even when every child was found.
      return new CardDailyBinding((LinearLayout) rootView, flCardContainer, flCategoryFlag,
          imgCardWord, imgLike, imgShare, llFooterView, llLike, llShare, tvCategoryFlag, tvLike,
          tvShare);
    }
    // getResourceName turns the recorded id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
