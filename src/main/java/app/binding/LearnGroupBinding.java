/*
 * Binds the activity_learn_group layout to twenty-one typed child views plus its root. inflate
 * creates the tree from the layout and passes the root to bind. bind looks up the children one by
 * one in a fixed order. It either returns a binding with every field filled or throws on the first
 * view it cannot find. Each call to inflate or bind constructs a new binding object over the given
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView;
import com.cynevex.jdfastjdc.widget.NLImageView;
import com.valmevik.ntadsdk.R;

/**
 * Binding for activity_learn_group. The imported R is com.valmevik.ntadsdk.R, so a bare R.id below
 * refers to that class. The layout and most ids are written out with com.cynevex.jdfastjdc.R.
 */
public final class LearnGroupBinding implements ViewBinding {
  /**
   * The root of the layout, also returned by getRoot. bind casts it to ConstraintLayout only after
   * every child is found, so a missing child is reported before a wrong root type would be.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutdown;

  @NonNull
  public final ConstraintLayout constraintLayoutup;

  @NonNull
  public final FrameLayout dragframelayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgStory;

  @NonNull
  public final ImageView imgdown;

  @NonNull
  public final ImageView imgsquare;

  @NonNull
  public final ImageView imgsquare2;

  @NonNull
  public final ImageView imgup;

  /**
   * The four menu views have the NLImageView type. bind assigns each lookup result straight to
   * that type, so a plain ImageView under one of these ids fails with ClassCastException rather
   * than a missing-id error.
   */
  @NonNull
  public final NLImageView ivMenuChange;

  @NonNull
  public final NLImageView ivMenuCreate;

  @NonNull
  public final NLImageView ivMenuPrivacy;

  @NonNull
  public final NLImageView ivMenuReport;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevios;

  @NonNull
  public final LottieAnimationView lottieimg;

  @NonNull
  public final FrameLayout mask1;

  @NonNull
  public final FrameLayout mask2;

  @NonNull
  public final MyHorizontalScrollView scrollView;

  @NonNull
  public final TextView title;

  public LearnGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutdown, @NonNull ConstraintLayout constraintLayoutup,
      @NonNull FrameLayout dragframelayout, @NonNull ImageView imgBack, @NonNull ImageView imgMain,
      @NonNull ImageView imgStory, @NonNull ImageView imgdown, @NonNull ImageView imgsquare,
      @NonNull ImageView imgsquare2, @NonNull ImageView imgup, @NonNull NLImageView ivMenuChange,
      @NonNull NLImageView ivMenuCreate, @NonNull NLImageView ivMenuPrivacy,
      @NonNull NLImageView ivMenuReport, @NonNull ImageView ivNext, @NonNull ImageView ivPrevios,
      @NonNull LottieAnimationView lottieimg, @NonNull FrameLayout mask1,
      @NonNull FrameLayout mask2, @NonNull MyHorizontalScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintLayoutdown = constraintLayoutdown;
    this.constraintLayoutup = constraintLayoutup;
    this.dragframelayout = dragframelayout;
    this.imgBack = imgBack;
    this.imgMain = imgMain;
    this.imgStory = imgStory;
    this.imgdown = imgdown;
    this.imgsquare = imgsquare;
    this.imgsquare2 = imgsquare2;
    this.imgup = imgup;
    this.ivMenuChange = ivMenuChange;
    this.ivMenuCreate = ivMenuCreate;
    this.ivMenuPrivacy = ivMenuPrivacy;
    this.ivMenuReport = ivMenuReport;
    this.ivNext = ivNext;
    this.ivPrevios = ivPrevios;
    this.lottieimg = lottieimg;
    this.mask1 = mask1;
    this.mask2 = mask2;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind must receive. A non-null parent only supplies layout params.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_learn_group, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnGroupBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so that when a lookup fails and the block is left, it
    // still holds the id that was not found.
    int id;
    // A break skips the return and falls through to the throw after the block. The block itself
    // always ends in return, so the throw runs only after a failed lookup.
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.constraintLayoutdown;
      // findChildViewById searches below rootView and returns null on a miss. The generic
      // assignment casts a found view to the declared field type.
      ConstraintLayout constraintLayoutdown = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutdown == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.constraintLayoutup;
      ConstraintLayout constraintLayoutup = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutup == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.dragframelayout;
      FrameLayout dragframelayout = ViewBindings.findChildViewById(rootView, id);
      if (dragframelayout == null) {
        break missingId;
      }

      // Resolved through the imported R rather than com.cynevex.jdfastjdc.R. Only the integer value
      // is used, and it must equal the id the layout assigns.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.img_story;
      ImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.imgdown;
      ImageView imgdown = ViewBindings.findChildViewById(rootView, id);
      if (imgdown == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.imgsquare;
      ImageView imgsquare = ViewBindings.findChildViewById(rootView, id);
      if (imgsquare == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.imgsquare2;
      ImageView imgsquare2 = ViewBindings.findChildViewById(rootView, id);
      if (imgsquare2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.imgup;
      ImageView imgup = ViewBindings.findChildViewById(rootView, id);
      if (imgup == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_menu_change;
      NLImageView ivMenuChange = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuChange == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_menu_create;
      NLImageView ivMenuCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCreate == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_menu_privacy;
      NLImageView ivMenuPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuPrivacy == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_menu_report;
      NLImageView ivMenuReport = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuReport == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_previos;
      ImageView ivPrevios = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevios == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.lottieimg;
      LottieAnimationView lottieimg = ViewBindings.findChildViewById(rootView, id);
      if (lottieimg == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.mask1;
      FrameLayout mask1 = ViewBindings.findChildViewById(rootView, id);
      if (mask1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.mask2;
      FrameLayout mask2 = ViewBindings.findChildViewById(rootView, id);
      if (mask2 == null) {
        break missingId;
      }

      // scrollView and title take their ids from the com.drake.brv and coil.gif R classes. As with
      // img_back, only the integer value matters for the lookup.
      id = com.drake.brv.R.id.scrollView;
      MyHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = coil.gif.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups have succeeded, and the root cast happens at this
      // point.
      return new LearnGroupBinding((ConstraintLayout) rootView, constraintLayoutdown,
          constraintLayoutup, dragframelayout, imgBack, imgMain, imgStory, imgdown, imgsquare,
          imgsquare2, imgup, ivMenuChange, ivMenuCreate, ivMenuPrivacy, ivMenuReport, ivNext,
          ivPrevios, lottieimg, mask1, mask2, scrollView, title);
    }
    // getResourceName turns the failing id into a package:type/entry string, for example one
    // ending in id/mask2. If the id has no resource entry, getResourceName itself throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. Callers that want to handle a missing
    // view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
