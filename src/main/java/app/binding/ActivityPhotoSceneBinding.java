/*
 * Wraps one inflated layout and keeps typed references to its ConstraintLayout root and seventeen
 * children, among them four ConstraintLayouts, an ImageButton and a PhotoView. Control flows one
 * way: inflate creates the view tree, optionally attaches it, and passes it to bind. bind looks up
 * each id in declaration order and builds the binding only when all of them resolve. A missing id
 * ends the lookups at once and is reported by its resource name. Nothing is shared between
 * instances, and all fields are final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallelin.common.ccc.xpop.photoview.PhotoView;
import com.valmevik.ntadsdk.R;

public final class ActivityPhotoSceneBinding implements ViewBinding {
  /**
   * The same view object bind was given, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageButton btnTakePhoto;

  @NonNull public final ConstraintLayout clContent;

  @NonNull public final ConstraintLayout clCrop;

  @NonNull public final ConstraintLayout clGuide;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivBackImage;

  @NonNull public final ImageView ivBg;

  @NonNull public final ImageView ivCrop;

  @NonNull public final ImageView ivDownload;

  /**
   * ivImage is the only field typed as PhotoView. A plain ImageView under that id in the layout
   * would fail the lookup with ClassCastException.
   */
  @NonNull public final PhotoView ivImage;

  @NonNull public final ImageView ivRetry;

  @NonNull public final ImageView ivShare;

  @NonNull public final ImageView ivShutterBottom;

  @NonNull public final ImageView ivShutterTop;

  @NonNull public final ImageView ivTouch1;

  @NonNull public final ImageView ivTouch2;

  /**
   * llBg is typed as a ConstraintLayout, like clContent, clCrop and clGuide. All four ids must
   * resolve to ConstraintLayout or a subclass.
   */
  @NonNull public final ConstraintLayout llBg;

  /**
   * Only assigns fields and performs no lookups or checks. Calling it directly skips the presence
   * checks bind performs, so each argument must already be the right non-null view.
   */
  public ActivityPhotoSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnTakePhoto, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clCrop, @NonNull ConstraintLayout clGuide,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackImage, @NonNull ImageView ivBg,
      @NonNull ImageView ivCrop, @NonNull ImageView ivDownload, @NonNull PhotoView ivImage,
      @NonNull ImageView ivRetry, @NonNull ImageView ivShare, @NonNull ImageView ivShutterBottom,
      @NonNull ImageView ivShutterTop, @NonNull ImageView ivTouch1, @NonNull ImageView ivTouch2,
      @NonNull ConstraintLayout llBg) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.clContent = clContent;
    this.clCrop = clCrop;
    this.clGuide = clGuide;
    this.ivBack = ivBack;
    this.ivBackImage = ivBackImage;
    this.ivBg = ivBg;
    this.ivCrop = ivCrop;
    this.ivDownload = ivDownload;
    this.ivImage = ivImage;
    this.ivRetry = ivRetry;
    this.ivShare = ivShare;
    this.ivShutterBottom = ivShutterBottom;
    this.ivShutterTop = ivShutterTop;
    this.ivTouch1 = ivTouch1;
    this.ivTouch2 = ivTouch2;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged, so every call gives the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root into
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent supplies only layout params. inflate then returns
    // the layout's own root, which bind and the cast at its end require.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_photo_scene, parent, false);
    if (attachToParent) {
      // There is no null check on parent, so passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs only after any attach, so a missing child is reported after root is already in
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSceneBinding bind(@NonNull View rootView) {
    // Updated before each lookup. At the break it holds the id that failed, which the code after
    // the block turns into a name.
    int id;
    // Lookups run in declaration order and stop at the first missing view. For example, if cl_crop
    // is absent, the lookups after it never run and the message names cl_crop.
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.btn_take_photo;
      // The returned view is cast to the assignment's type. A view with this id but of an
      // incompatible class fails here with ClassCastException instead of breaking out.
      ImageButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_crop;
      ConstraintLayout clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_back_image;
      ImageView ivBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackImage == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_crop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_image;
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_shutter_bottom;
      ImageView ivShutterBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivShutterBottom == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_shutter_top;
      ImageView ivShutterTop = ViewBindings.findChildViewById(rootView, id);
      if (ivShutterTop == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_touch_1;
      ImageView ivTouch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTouch1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_touch_2;
      ImageView ivTouch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTouch2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_bg;
      ConstraintLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ActivityPhotoSceneBinding((ConstraintLayout) rootView, btnTakePhoto, clContent,
          clCrop, clGuide, ivBack, ivBackImage, ivBg, ivCrop, ivDownload, ivImage, ivRetry, ivShare,
          ivShutterBottom, ivShutterTop, ivTouch1, ivTouch2, llBg);
    }
    // Resolves the failing numeric id to its resource name. This throws
    // Resources.NotFoundException if the resources do not contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never produces a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
