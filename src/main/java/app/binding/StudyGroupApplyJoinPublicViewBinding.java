/*
 * Holds eleven child views of the study_group_apply_join_public_view layout plus its root: a
 * FrameLayout, a nested ConstraintLayout, a plain View and eight text views. bind looks up the ids
 * one after another and builds the binding only when every one is found. A single missing id
 * throws before any later id is searched. inflate only creates the tree, attaches it when asked,
 * and then defers to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class StudyGroupApplyJoinPublicViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * clContent is a ConstraintLayout inside the layout, separate from rootView. The lookup searches
   * the whole tree under the root, so nesting inside it does not affect bind.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * host is declared as a plain View, so any view type carrying the host id satisfies the lookup.
   */
  @NonNull
  public final View host;

  @NonNull
  public final TextView tvApplyJoin;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIpAddr;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvOutDay;

  @NonNull
  public final TextView tvUserCount;

  /**
   * The parameters follow the field order, which is also the order bind passes them in. Swapping
   * two TextView arguments still compiles but binds the wrong views.
   */
  public StudyGroupApplyJoinPublicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ConstraintLayout clContent,
      @NonNull View host, @NonNull TextView tvApplyJoin, @NonNull TextView tvCompleteTime,
      @NonNull TextView tvDescribe, @NonNull TextView tvGroupName, @NonNull TextView tvIpAddr,
      @NonNull TextView tvMileage, @NonNull TextView tvOutDay, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.clContent = clContent;
    this.host = host;
    this.tvApplyJoin = tvApplyJoin;
    this.tvCompleteTime = tvCompleteTime;
    this.tvDescribe = tvDescribe;
    this.tvGroupName = tvGroupName;
    this.tvIpAddr = tvIpAddr;
    this.tvMileage = tvMileage;
    this.tvOutDay = tvOutDay;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupApplyJoinPublicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupApplyJoinPublicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when a parent is given, so the call returns the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.study_group_apply_join_public_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyGroupApplyJoinPublicViewBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share this one labeled block, and id is overwritten before each one, so on
    // break it holds exactly the id that came back null. For example, if tv_ip_addr is missing,
    // the first seven lookups succeed, id equals R.id.tv_ip_addr, and tv_mileage onward are
    // skipped.
    missingId: {
      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.host;
      View host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.tv_apply_join;
      TextView tvApplyJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJoin == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_ip_addr;
      TextView tvIpAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddr == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_out_day;
      TextView tvOutDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDay == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      return new StudyGroupApplyJoinPublicViewBinding((ConstraintLayout) rootView, avatarContainer,
          clContent, host, tvApplyJoin, tvCompleteTime, tvDescribe, tvGroupName, tvIpAddr,
          tvMileage, tvOutDay, tvUserCount);
    }
    // Only a break reaches this line, because a full set of views returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
