/*
 * Binds the shop screen layout, which holds a nested ConstraintLayout, a FrameLayout, an image
 * view, a CommonTabLayout and a VideoView. inflate creates the tree from the app's activity_shop
 * layout and delegates to bind. bind resolves all five children against com.valmevik.ntadsdk.R ids
 * before the constructor runs. The binding only stores references; it does nothing with the video
 * or the tabs itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.valmevik.ntadsdk.R;

public final class ShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final VideoView videoView;

  /**
   * No checks are made; views passed here directly skip the id lookups that bind performs.
   */
  public ShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivFinish, @NonNull CommonTabLayout tabLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.flContainer = flContainer;
    this.ivFinish = ivFinish;
    this.tabLayout = tabLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach false, so the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout comes from the app R class, while every id below is from com.valmevik.ntadsdk.R.
    // Bind succeeds only if the layout declares those same ids.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_shop, parent, false);
    // When true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBinding bind(@NonNull View rootView) {
    // Binds each required child; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The found view must be a CommonTabLayout; a view of another type under this id fails the
      // assignment with ClassCastException.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Succeeds only if the inflated root is a ConstraintLayout.
      return new ShopBinding((ConstraintLayout) rootView, constraintContent, flContainer, ivFinish,
          tabLayout, videoView);
    }
    // id names the first lookup that failed. For example, it names fl_container if
    // constraint_content was found but fl_container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
