/*
 * Binds the activity_scene_home layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up each required child by id and hands all of
 * them to the constructor, so callers reach views through final fields instead of repeated
 * lookups. bind checks the children in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException whose message carries that view's resource name. The root itself
 * must be a ConstraintLayout, since bind casts it before building the object, and once built an
 * instance only holds these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;

/**
 * Each field is filled once by the constructor and never reassigned. The errorView field is a
 * binding of its own rather than a View, and getRoot from the ViewBinding interface exposes the
 * layout root.
 */
public final class ActivitySceneHomeBinding implements ViewBinding {
  /**
   * The very object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl1Buylock;

  @NonNull
  public final ConstraintLayout cl1lock;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl2Buylock;

  @NonNull
  public final ConstraintLayout cl2lock;

  @NonNull
  public final ConstraintLayout clBlackMask;

  @NonNull
  public final ConstraintLayout clscene;

  @NonNull
  public final ConstraintLayout clsceneBuylock;

  @NonNull
  public final ConstraintLayout clscenelock;

  @NonNull
  public final ConstraintLayout constainmain;

  /**
   * Holds the nested binding built from the view with id errorView, so that layout's children are
   * reached through this object's fields instead of through a raw View.
   */
  @NonNull
  public final NetworkErrorViewBinding errorView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img1Buylock;

  @NonNull
  public final ImageView img1lock;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgNextscene;

  @NonNull
  public final ImageView imgPreviousscene;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgbuild;

  @NonNull
  public final ImageView imgbuild2;

  @NonNull
  public final ImageView imgfirst;

  @NonNull
  public final ImageView imgmain;

  @NonNull
  public final ImageView imgsecond;

  @NonNull
  public final ImageView imgthird;

  /**
   * bind resolves this id through another package's R class rather than the app R imported above;
   * ivTitle and scrollView are also resolved from outside packages.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheeseBuylock;

  @NonNull
  public final ImageView ivDebrisBuylock;

  @NonNull
  public final ImageView ivSearchBuylock;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleBuylock;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView leftTvBuylock;

  @NonNull
  public final ConstraintLayout llCheeseBuylock;

  @NonNull
  public final ConstraintLayout llDebrisBuylock;

  @NonNull
  public final ConstraintLayout llSearchBuylock;

  /**
   * Typed as LottieAnimationView, so the view declared under id lottieimg must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieimg;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView rightTvBuylock;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCheeseBuylock;

  @NonNull
  public final TextView tvDebrisBuylock;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvSearchBuylock;

  @NonNull
  public final TextView tvcheese;

  @NonNull
  public final TextView tvcheeseBuylock;

  @NonNull
  public final TextView tvexplain;

  @NonNull
  public final TextView tvexplainBuylock;

  public ActivitySceneHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl1Buylock, @NonNull ConstraintLayout cl1lock,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl2Buylock,
      @NonNull ConstraintLayout cl2lock, @NonNull ConstraintLayout clBlackMask,
      @NonNull ConstraintLayout clscene, @NonNull ConstraintLayout clsceneBuylock,
      @NonNull ConstraintLayout clscenelock, @NonNull ConstraintLayout constainmain,
      @NonNull NetworkErrorViewBinding errorView, @NonNull ImageView img1,
      @NonNull ImageView img1Buylock, @NonNull ImageView img1lock, @NonNull ImageView imgInfo,
      @NonNull ImageView imgNextscene, @NonNull ImageView imgPreviousscene,
      @NonNull ImageView imgTop, @NonNull ImageView imgbuild, @NonNull ImageView imgbuild2,
      @NonNull ImageView imgfirst, @NonNull ImageView imgmain, @NonNull ImageView imgsecond,
      @NonNull ImageView imgthird, @NonNull ImageView ivBack, @NonNull ImageView ivCheeseBuylock,
      @NonNull ImageView ivDebrisBuylock, @NonNull ImageView ivSearchBuylock,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTitleBuylock, @NonNull TextView leftTv,
      @NonNull TextView leftTvBuylock, @NonNull ConstraintLayout llCheeseBuylock,
      @NonNull ConstraintLayout llDebrisBuylock, @NonNull ConstraintLayout llSearchBuylock,
      @NonNull LottieAnimationView lottieimg, @NonNull TextView rightTv,
      @NonNull TextView rightTvBuylock, @NonNull ScrollView scrollView,
      @NonNull TextView tvCheeseBuylock, @NonNull TextView tvDebrisBuylock,
      @NonNull TextView tvIknow, @NonNull TextView tvSearchBuylock, @NonNull TextView tvcheese,
      @NonNull TextView tvcheeseBuylock, @NonNull TextView tvexplain,
      @NonNull TextView tvexplainBuylock) {
    // The fields are final, so these assignments are the only place their values are ever set.
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl1Buylock = cl1Buylock;
    this.cl1lock = cl1lock;
    this.cl2 = cl2;
    this.cl2Buylock = cl2Buylock;
    this.cl2lock = cl2lock;
    this.clBlackMask = clBlackMask;
    this.clscene = clscene;
    this.clsceneBuylock = clsceneBuylock;
    this.clscenelock = clscenelock;
    this.constainmain = constainmain;
    this.errorView = errorView;
    this.img1 = img1;
    this.img1Buylock = img1Buylock;
    this.img1lock = img1lock;
    this.imgInfo = imgInfo;
    this.imgNextscene = imgNextscene;
    this.imgPreviousscene = imgPreviousscene;
    this.imgTop = imgTop;
    this.imgbuild = imgbuild;
    this.imgbuild2 = imgbuild2;
    this.imgfirst = imgfirst;
    this.imgmain = imgmain;
    this.imgsecond = imgsecond;
    this.imgthird = imgthird;
    this.ivBack = ivBack;
    this.ivCheeseBuylock = ivCheeseBuylock;
    this.ivDebrisBuylock = ivDebrisBuylock;
    this.ivSearchBuylock = ivSearchBuylock;
    this.ivTitle = ivTitle;
    this.ivTitleBuylock = ivTitleBuylock;
    this.leftTv = leftTv;
    this.leftTvBuylock = leftTvBuylock;
    this.llCheeseBuylock = llCheeseBuylock;
    this.llDebrisBuylock = llDebrisBuylock;
    this.llSearchBuylock = llSearchBuylock;
    this.lottieimg = lottieimg;
    this.rightTv = rightTv;
    this.rightTvBuylock = rightTvBuylock;
    this.scrollView = scrollView;
    this.tvCheeseBuylock = tvCheeseBuylock;
    this.tvDebrisBuylock = tvDebrisBuylock;
    this.tvIknow = tvIknow;
    this.tvSearchBuylock = tvSearchBuylock;
    this.tvcheese = tvcheese;
    this.tvcheeseBuylock = tvcheeseBuylock;
    this.tvexplain = tvexplain;
    this.tvexplainBuylock = tvexplainBuylock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_width, layout_height and other
   * layout_ attributes on the layout's root element, and the root is left unattached.
   */
  @NonNull
  public static ActivitySceneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, a combination that never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it when asked, then runs bind on the inflated root. Passing
   * attachToParent as true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivitySceneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root. With true it would return parent, and
    // bind would then search under the wrong view and cast the parent. A non-null parent still
    // supplies layout params built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_scene_home, parent, false);
    // The view is added before bind runs, so if bind throws, the inflated tree stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated view tree into a binding. Every lookup goes through
   * ViewBindings.findChildViewById, whose result is cast to the local's declared type. A view that
   * exists under the right id but has a different class therefore fails with ClassCastException
   * instead of the missing-view exception below.
   */
  @NonNull
  public static ActivitySceneHomeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      // id is overwritten before every lookup, so at a break it still holds the id that failed.
      // Example: if cl1 is found but cl1_buylock is not, the break comes right after the second
      // lookup with id equal to R.id.cl1_buylock. Only that one view is named, even if later ones
      // are missing too.
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl1_buylock;
      ConstraintLayout cl1Buylock = ViewBindings.findChildViewById(rootView, id);
      if (cl1Buylock == null) {
        break missingId;
      }

      id = R.id.cl1lock;
      ConstraintLayout cl1lock = ViewBindings.findChildViewById(rootView, id);
      if (cl1lock == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl2_buylock;
      ConstraintLayout cl2Buylock = ViewBindings.findChildViewById(rootView, id);
      if (cl2Buylock == null) {
        break missingId;
      }

      id = R.id.cl2lock;
      ConstraintLayout cl2lock = ViewBindings.findChildViewById(rootView, id);
      if (cl2lock == null) {
        break missingId;
      }

      id = R.id.clBlackMask;
      ConstraintLayout clBlackMask = ViewBindings.findChildViewById(rootView, id);
      if (clBlackMask == null) {
        break missingId;
      }

      id = R.id.clscene;
      ConstraintLayout clscene = ViewBindings.findChildViewById(rootView, id);
      if (clscene == null) {
        break missingId;
      }

      id = R.id.clscene_buylock;
      ConstraintLayout clsceneBuylock = ViewBindings.findChildViewById(rootView, id);
      if (clsceneBuylock == null) {
        break missingId;
      }

      id = R.id.clscenelock;
      ConstraintLayout clscenelock = ViewBindings.findChildViewById(rootView, id);
      if (clscenelock == null) {
        break missingId;
      }

      id = R.id.constainmain;
      ConstraintLayout constainmain = ViewBindings.findChildViewById(rootView, id);
      if (constainmain == null) {
        break missingId;
      }

      // Looked up as a plain View because the field stores the nested binding, not the view. The
      // null check runs first, so an absent include is reported with this id rather than failing
      // inside the nested bind.
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so any failure in it surfaces
      // before the later views are checked.
      NetworkErrorViewBinding binding_errorView = NetworkErrorViewBinding.bind(errorView);

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img1_buylock;
      ImageView img1Buylock = ViewBindings.findChildViewById(rootView, id);
      if (img1Buylock == null) {
        break missingId;
      }

      id = R.id.img1lock;
      ImageView img1lock = ViewBindings.findChildViewById(rootView, id);
      if (img1lock == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_nextscene;
      ImageView imgNextscene = ViewBindings.findChildViewById(rootView, id);
      if (imgNextscene == null) {
        break missingId;
      }

      id = R.id.img_previousscene;
      ImageView imgPreviousscene = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviousscene == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgbuild;
      ImageView imgbuild = ViewBindings.findChildViewById(rootView, id);
      if (imgbuild == null) {
        break missingId;
      }

      id = R.id.imgbuild2;
      ImageView imgbuild2 = ViewBindings.findChildViewById(rootView, id);
      if (imgbuild2 == null) {
        break missingId;
      }

      id = R.id.imgfirst;
      ImageView imgfirst = ViewBindings.findChildViewById(rootView, id);
      if (imgfirst == null) {
        break missingId;
      }

      id = R.id.imgmain;
      ImageView imgmain = ViewBindings.findChildViewById(rootView, id);
      if (imgmain == null) {
        break missingId;
      }

      id = R.id.imgsecond;
      ImageView imgsecond = ViewBindings.findChildViewById(rootView, id);
      if (imgsecond == null) {
        break missingId;
      }

      id = R.id.imgthird;
      ImageView imgthird = ViewBindings.findChildViewById(rootView, id);
      if (imgthird == null) {
        break missingId;
      }

      // Resolved from another package's R class; the view in this layout must carry that same id
      // value for the lookup to succeed.
      id = com.valmevik.ntadsdk.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cheese_buylock;
      ImageView ivCheeseBuylock = ViewBindings.findChildViewById(rootView, id);
      if (ivCheeseBuylock == null) {
        break missingId;
      }

      id = R.id.iv_debris_buylock;
      ImageView ivDebrisBuylock = ViewBindings.findChildViewById(rootView, id);
      if (ivDebrisBuylock == null) {
        break missingId;
      }

      id = R.id.iv_search_buylock;
      ImageView ivSearchBuylock = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBuylock == null) {
        break missingId;
      }

      // Like ivBack, this id comes from the other package's R class instead of the app's.
      id = com.valmevik.ntadsdk.R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_buylock;
      ImageView ivTitleBuylock = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBuylock == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.leftTv_buylock;
      TextView leftTvBuylock = ViewBindings.findChildViewById(rootView, id);
      if (leftTvBuylock == null) {
        break missingId;
      }

      id = R.id.ll_cheese_buylock;
      ConstraintLayout llCheeseBuylock = ViewBindings.findChildViewById(rootView, id);
      if (llCheeseBuylock == null) {
        break missingId;
      }

      id = R.id.ll_debris_buylock;
      ConstraintLayout llDebrisBuylock = ViewBindings.findChildViewById(rootView, id);
      if (llDebrisBuylock == null) {
        break missingId;
      }

      id = R.id.ll_search_buylock;
      ConstraintLayout llSearchBuylock = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBuylock == null) {
        break missingId;
      }

      id = R.id.lottieimg;
      LottieAnimationView lottieimg = ViewBindings.findChildViewById(rootView, id);
      if (lottieimg == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rightTv_buylock;
      TextView rightTvBuylock = ViewBindings.findChildViewById(rootView, id);
      if (rightTvBuylock == null) {
        break missingId;
      }

      // The scrollView id is taken from a third package's R class, separate from both the app R
      // and the one used for ivBack.
      id = com.drake.brv.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cheese_buylock;
      TextView tvCheeseBuylock = ViewBindings.findChildViewById(rootView, id);
      if (tvCheeseBuylock == null) {
        break missingId;
      }

      id = R.id.tv_debris_buylock;
      TextView tvDebrisBuylock = ViewBindings.findChildViewById(rootView, id);
      if (tvDebrisBuylock == null) {
        break missingId;
      }

      id = R.id.tvIknow;
      TextView tvIknow = ViewBindings.findChildViewById(rootView, id);
      if (tvIknow == null) {
        break missingId;
      }

      id = R.id.tv_search_buylock;
      TextView tvSearchBuylock = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBuylock == null) {
        break missingId;
      }

      id = R.id.tvcheese;
      TextView tvcheese = ViewBindings.findChildViewById(rootView, id);
      if (tvcheese == null) {
        break missingId;
      }

      id = R.id.tvcheese_buylock;
      TextView tvcheeseBuylock = ViewBindings.findChildViewById(rootView, id);
      if (tvcheeseBuylock == null) {
        break missingId;
      }

      id = R.id.tvexplain;
      TextView tvexplain = ViewBindings.findChildViewById(rootView, id);
      if (tvexplain == null) {
        break missingId;
      }

      id = R.id.tvexplain_buylock;
      TextView tvexplainBuylock = ViewBindings.findChildViewById(rootView, id);
      if (tvexplainBuylock == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException when the
      // layout's root is some other ViewGroup or plain view.
      return new ActivitySceneHomeBinding((ConstraintLayout) rootView, cl1, cl1Buylock, cl1lock,
          cl2, cl2Buylock, cl2lock, clBlackMask, clscene, clsceneBuylock, clscenelock, constainmain,
          binding_errorView, img1, img1Buylock, img1lock, imgInfo, imgNextscene, imgPreviousscene,
          imgTop, imgbuild, imgbuild2, imgfirst, imgmain, imgsecond, imgthird, ivBack,
          ivCheeseBuylock, ivDebrisBuylock, ivSearchBuylock, ivTitle, ivTitleBuylock, leftTv,
          leftTvBuylock, llCheeseBuylock, llDebrisBuylock, llSearchBuylock, lottieimg, rightTv,
          rightTvBuylock, scrollView, tvCheeseBuylock, tvDebrisBuylock, tvIknow, tvSearchBuylock,
          tvcheese, tvcheeseBuylock, tvexplain, tvexplainBuylock);
    }
    // Reached only through a break. getResourceName turns the id into a package:type/entry string,
    // so the message names the missing view by its resource name. It would itself throw
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of inflate and bind are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
