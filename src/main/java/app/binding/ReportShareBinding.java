/*
 * Holds typed references to the 34 child views of the report_share_layout screen, with a
 * NestedScrollView as root. Either inflate overload creates the layout and delegates to bind. bind
 * resolves each child by id in a fixed order, then calls the constructor with the root and every
 * view it found. The binding cannot change after construction, and bind either returns a fully
 * populated instance or throws naming the first view it could not find. Several ids are read from
 * R classes other than the app's own, but all are resolved against the same inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.AvatarView;

public final class ReportShareBinding implements ViewBinding {
  /**
   * The scrolling root is the view passed to bind, not one found by id, so no lookup below covers
   * it.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AvatarView avatarView;

  /**
   * bg1 and bg2 are looked up like any other child, but their ids are spelled differently: bg1
   * versus bg_2.
   */
  @NonNull
  public final ShapeView bg1;

  @NonNull
  public final ShapeView bg2;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clReward;

  /**
   * A child found by id and distinct from root; despite its name, it is not the binding's root
   * view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBox1;

  @NonNull
  public final ImageView ivBox2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivScene;

  @NonNull
  public final ImageView ivTopImage;

  /**
   * line1 and text2 get their ids from coil.gif.R, yet they are bound as an ImageView and a
   * TextView; only the integer id matters for the lookup.
   */
  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llHeadBox;

  @NonNull
  public final LinearLayout llScene;

  /**
   * Held exactly as found; bind configures nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvBoxName1;

  @NonNull
  public final TextView tvBoxName2;

  @NonNull
  public final TextView tvCheese;

  @NonNull
  public final TextView tvCompleteTask;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDebris;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyWordNum;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The root parameter is named rootView here but stored in root. Arguments are positional and
   * many share a type, so swapping two TextViews would compile but bind the wrong views.
   */
  public ReportShareBinding(@NonNull NestedScrollView rootView,
      @NonNull AvatarView avatarView, @NonNull ShapeView bg1, @NonNull ShapeView bg2,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clReward,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTopBg, @NonNull ImageView ivBg,
      @NonNull ImageView ivBox1, @NonNull ImageView ivBox2, @NonNull ImageView ivLogo,
      @NonNull ImageView ivScene, @NonNull ImageView ivTopImage, @NonNull ImageView line1,
      @NonNull ImageView line2, @NonNull LinearLayout ll1, @NonNull LinearLayout llHeadBox,
      @NonNull LinearLayout llScene, @NonNull RecyclerView recyclerView, @NonNull TextView text2,
      @NonNull TextView tvBoxName1, @NonNull TextView tvBoxName2, @NonNull TextView tvCheese,
      @NonNull TextView tvCompleteTask, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvDebris, @NonNull TextView tvNickName, @NonNull TextView tvSceneName,
      @NonNull TextView tvStudyTime, @NonNull TextView tvStudyWordNum, @NonNull TextView tvTicket,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.root = rootView;
    this.avatarView = avatarView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.clContent = clContent;
    this.clReward = clReward;
    this.clRoot = clRoot;
    this.clTopBg = clTopBg;
    this.ivBg = ivBg;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivLogo = ivLogo;
    this.ivScene = ivScene;
    this.ivTopImage = ivTopImage;
    this.line1 = line1;
    this.line2 = line2;
    this.ll1 = ll1;
    this.llHeadBox = llHeadBox;
    this.llScene = llScene;
    this.recyclerView = recyclerView;
    this.text2 = text2;
    this.tvBoxName1 = tvBoxName1;
    this.tvBoxName2 = tvBoxName2;
    this.tvCheese = tvCheese;
    this.tvCompleteTask = tvCompleteTask;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDebris = tvDebris;
    this.tvNickName = tvNickName;
    this.tvSceneName = tvSceneName;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyWordNum = tvStudyWordNum;
    this.tvTicket = tvTicket;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the NestedScrollView root carries no container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent.
    // Attaching, if requested, happens through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.report_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each of the 34 steps sets id and then searches, so on a break id identifies the first
    // missing view. If both ivLogo and tvTicket were absent, the error would name ivLogo, because
    // its lookup comes earlier.
    missingId: {
      id = com.valmevik.ntadsdk.R.id.avatar_view;
      // findChildViewById only walks rootView's descendants and returns null on no match. The
      // result is assigned to the declared type, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view error.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bg1;
      ShapeView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ShapeView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clReward;
      ConstraintLayout clReward = ViewBindings.findChildViewById(rootView, id);
      if (clReward == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case styles, such as clRoot versus cl_top_bg, while the
      // fields are all camelCase; search the layout by the id spelling used here.
      id = R.id.cl_top_bg;
      ConstraintLayout clTopBg = ViewBindings.findChildViewById(rootView, id);
      if (clTopBg == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBox1;
      ImageView ivBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.ivBox2;
      ImageView ivBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivScene;
      ImageView ivScene = ViewBindings.findChildViewById(rootView, id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = coil.gif.R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llHeadBox;
      LinearLayout llHeadBox = ViewBindings.findChildViewById(rootView, id);
      if (llHeadBox == null) {
        break missingId;
      }

      id = R.id.llScene;
      LinearLayout llScene = ViewBindings.findChildViewById(rootView, id);
      if (llScene == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = coil.gif.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvBoxName1;
      TextView tvBoxName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName1 == null) {
        break missingId;
      }

      id = R.id.tvBoxName2;
      TextView tvBoxName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName2 == null) {
        break missingId;
      }

      id = R.id.tvCheese;
      TextView tvCheese = ViewBindings.findChildViewById(rootView, id);
      if (tvCheese == null) {
        break missingId;
      }

      id = R.id.tvCompleteTask;
      TextView tvCompleteTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTask == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvDebris;
      TextView tvDebris = ViewBindings.findChildViewById(rootView, id);
      if (tvDebris == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSceneName;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tvStudyTime;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tvStudyWordNum;
      TextView tvStudyWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyWordNum == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens last, so a missing child
      // is reported before any problem with the root's type.
      return new ReportShareBinding((NestedScrollView) rootView, avatarView, bg1, bg2, clContent,
          clReward, clRoot, clTopBg, ivBg, ivBox1, ivBox2, ivLogo, ivScene, ivTopImage, line1,
          line2, ll1, llHeadBox, llScene, recyclerView, text2, tvBoxName1, tvBoxName2, tvCheese,
          tvCompleteTask, tvContent1, tvContent2, tvDebris, tvNickName, tvSceneName, tvStudyTime,
          tvStudyWordNum, tvTicket, tvTitle1, tvTitle2);
    }
    // getResourceName expands the id to package:type/entry form, which points to the element in
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever receiving a partly filled binding with null in fields
    // marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
