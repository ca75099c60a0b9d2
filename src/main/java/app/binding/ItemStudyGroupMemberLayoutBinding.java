/*
 * Wraps item_study_group_member_layout and exposes sixteen child views plus its ConstraintLayout
 * root as final fields. Both inflate overloads hand the inflated root to bind. Bind resolves the
 * ids one at a time in a fixed order and stops at the first that returns null. It calls the
 * constructor only after all sixteen succeed, so a partial binding is never created. The binding
 * keeps no state beyond these references.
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

/**
 * A view binding class for the layout {@code R.layout.item_study_group_member_layout}.
 */
public final class ItemStudyGroupMemberLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so any view class at the background id passes the lookup; the same holds
   * for taskStatusBackground.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout firstLayout;

  /**
   * Bound from the cl_2 id yet typed as LinearLayout, while cl_1 is a ConstraintLayout. The
   * declared types must match the classes in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final HeaderView avatar;

  @NonNull
  public final ImageView star;

  @NonNull
  public final View taskStatusBackground;

  @NonNull
  public final TextView chuoText;

  @NonNull
  public final TextView exitRemoveText;

  @NonNull
  public final TextView joinDayText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView serialNumText;

  @NonNull
  public final TextView studyNumText;

  @NonNull
  public final TextView taskStatusText;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Ten parameters are TextViews and two are plain Views, so this order and the argument order in
   * bind must stay identical. A swap compiles and maps fields to the wrong views.
   */
  public ItemStudyGroupMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ConstraintLayout cl1, @NonNull LinearLayout cl2,
      @NonNull HeaderView ivAvatar, @NonNull ImageView ivStar, @NonNull View taskStatusBg,
      @NonNull TextView tvChuo, @NonNull TextView tvExitRemove, @NonNull TextView tvJoinDay,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvSerialNum,
      @NonNull TextView tvStudyNum, @NonNull TextView tvTaskStatus, @NonNull TextView tvText2,
      @NonNull TextView tvText3) {
    this.root = rootView;
    this.background = background;
    this.firstLayout = cl1;
    this.secondLayout = cl2;
    this.avatar = ivAvatar;
    this.star = ivStar;
    this.taskStatusBackground = taskStatusBg;
    this.chuoText = tvChuo;
    this.exitRemoveText = tvExitRemove;
    this.joinDayText = tvJoinDay;
    this.lineText = tvLine;
    this.nameText = tvName;
    this.serialNumText = tvSerialNum;
    this.studyNumText = tvStudyNum;
    this.taskStatusText = tvTaskStatus;
    this.text2 = tvText2;
    this.text3 = tvText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStudyGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach gives layout params suited to
    // that parent; attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.item_study_group_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyGroupMemberLayoutBinding bind(@NonNull View rootView) {
    // When a lookup fails, the labeled break skips the constructor, and id still holds the failing
    // value, which the code after the block turns into an error message.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      LinearLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      // iv_avatar must be a HeaderView in the layout; another class at this id shows up as a
      // ClassCastException on this assignment, not as the missing-view error.
      id = R.id.iv_avatar;
      HeaderView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.task_status_bg;
      View taskStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusBg == null) {
        break missingId;
      }

      id = R.id.tv_chuo;
      TextView tvChuo = ViewBindings.findChildViewById(rootView, id);
      if (tvChuo == null) {
        break missingId;
      }

      id = R.id.tv_exit_remove;
      TextView tvExitRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvExitRemove == null) {
        break missingId;
      }

      id = R.id.tv_join_day;
      TextView tvJoinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDay == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // tv_name is taken from the com.valmevik.ntadsdk R class, unlike the other ids here. The
      // layout must reference that same resource.
      id = com.valmevik.ntadsdk.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      // Reaching this call means all sixteen lookups returned non-null; the root cast still needs
      // the layout's top element to be a ConstraintLayout.
      return new ItemStudyGroupMemberLayoutBinding((ConstraintLayout) rootView, background, cl1,
          cl2, ivAvatar, ivStar, taskStatusBg, tvChuo, tvExitRemove, tvJoinDay, tvLine, tvName,
          tvSerialNum, tvStudyNum, tvTaskStatus, tvText2, tvText3);
    }
    // getResourceName gives the textual id, so the message names the failing view instead of
    // showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
