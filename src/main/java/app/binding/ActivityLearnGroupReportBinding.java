/*
 * Gives typed access to the views of one report screen layout. inflate builds the view tree from
 * the layout resource, can attach it to a container, and then hands the root to bind. bind looks
 * up each required descendant by id in a fixed order. It stops at the first one that is absent and
 * throws with that id's resource name; otherwise it passes every view to the constructor, which
 * only stores them in final fields. An instance keeps no other state, and all its views belong to
 * the single tree that was passed to bind.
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
import com.cynevex.jdfastjdc.widget.AvatarView;
import com.valmevik.ntadsdk.R;

/**
 * Every field is assigned once in the constructor. Through bind, none can be null, because the
 * constructor is only reached after every lookup has succeeded.
 */
public final class ActivityLearnGroupReportBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot. It is the same object as
   * parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ShapeView bg1;

  @NonNull
  public final ShapeView bg2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView boxName1;

  @NonNull
  public final TextView boxName2;

  @NonNull
  public final ImageView box1;

  @NonNull
  public final ImageView box2;

  @NonNull
  public final TextView cheese;

  @NonNull
  public final TextView completeTask;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView debris;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout headBox;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nickName;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so parent and rootView
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ConstraintLayout reward;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id among the root's descendants, so it is a view inside the tree, distinct from
   * rootView and parent.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView sceneImage;

  @NonNull
  public final LinearLayout scenePanel;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final TextView studyWordNum;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ConstraintLayout topBg;

  @NonNull
  public final ImageView topImage;

  /**
   * The parameter order is not the field order. After the root, the avatar and the two ShapeViews,
   * views are grouped by type: ConstraintLayouts, then ImageViews, LinearLayouts, the RecyclerView
   * and NestedScrollView, and finally TextViews. bind passes its arguments by position, so a new
   * view must go into matching slots in both places. Swapping two neighbours of the same type
   * would still compile but would bind the wrong views.
   */
  public ActivityLearnGroupReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ShapeView bg1, @NonNull ShapeView bg2,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout parent,
      @NonNull ConstraintLayout reward, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout topBg, @NonNull ImageView back, @NonNull ImageView bgImage,
      @NonNull ImageView box1, @NonNull ImageView box2, @NonNull ImageView logo,
      @NonNull ImageView sceneImage, @NonNull ImageView share, @NonNull ImageView topImage,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout headBox, @NonNull LinearLayout scenePanel,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView text2, @NonNull TextView boxName1, @NonNull TextView boxName2,
      @NonNull TextView cheese, @NonNull TextView completeTask, @NonNull TextView content1,
      @NonNull TextView content2, @NonNull TextView debris, @NonNull TextView descriptionText,
      @NonNull TextView nickName, @NonNull TextView sceneName, @NonNull TextView studyTime,
      @NonNull TextView studyWordNum, @NonNull TextView ticket, @NonNull TextView title1,
      @NonNull TextView title2) {
    // Only stores references; nothing is looked up or checked here. A direct call therefore skips
    // bind's null checks, and the @NonNull annotations are not enforced at runtime.
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.back = back;
    this.bgImage = bgImage;
    this.boxName1 = boxName1;
    this.boxName2 = boxName2;
    this.box1 = box1;
    this.box2 = box2;
    this.cheese = cheese;
    this.completeTask = completeTask;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.debris = debris;
    this.descriptionText = descriptionText;
    this.headBox = headBox;
    this.line1 = line1;
    this.line2 = line2;
    this.ll1 = ll1;
    this.logo = logo;
    this.nickName = nickName;
    this.parent = parent;
    this.reward = reward;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.sceneImage = sceneImage;
    this.scenePanel = scenePanel;
    this.sceneName = sceneName;
    this.scrollView = scrollView;
    this.share = share;
    this.studyTime = studyTime;
    this.studyWordNum = studyWordNum;
    this.text2 = text2;
    this.ticket = ticket;
    this.title1 = title1;
    this.title2 = title2;
    this.topBg = topBg;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that is held in parent; every other field is a view somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityLearnGroupReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the root gets no layout params derived from a parent and is not
    // attached anywhere. The caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnGroupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent is still passed
    // so LayoutInflater can build layout params that fit its type. Attaching by hand afterwards
    // makes inflate return the layout's own root instead of the parent, and bind needs that root.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_learn_group_report, parent,
        false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLearnGroupReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup below breaks out of this block on its first null, leaving id set to the missing
    // view. The code after the block runs only in that case, because a complete pass returns from
    // inside the block. Lookups run in the order written, so when several views are absent only
    // the first is reported.
    missingId: {
      id = R.id.avatar_view;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id. A view of another class would instead fail the
      // implied cast here with a ClassCastException.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.bg1;
      ShapeView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.bg_2;
      ShapeView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById never matches the root
      // itself. If the layout's top view is not a ConstraintLayout, this throws ClassCastException
      // before any later lookup runs.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = com.cynevex.jdfastjdc.R.id.cl_reward;
      ConstraintLayout reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_root;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.cl_top_bg;
      ConstraintLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_box1;
      ImageView box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_box2;
      ImageView box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_scene;
      ImageView sceneImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneImage == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // This id comes from a different resource class than its neighbours. Only its int value is
      // passed to the lookup, so the class that supplies it does not change how the search works.
      id = coil.gif.R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_head_box;
      LinearLayout headBox = ViewBindings.findChildViewById(rootView, id);
      if (headBox == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_scene;
      LinearLayout scenePanel = ViewBindings.findChildViewById(rootView, id);
      if (scenePanel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = coil.gif.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_box_name1;
      TextView boxName1 = ViewBindings.findChildViewById(rootView, id);
      if (boxName1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_box_name2;
      TextView boxName2 = ViewBindings.findChildViewById(rootView, id);
      if (boxName2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_cheese;
      TextView cheese = ViewBindings.findChildViewById(rootView, id);
      if (cheese == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_complete_task;
      TextView completeTask = ViewBindings.findChildViewById(rootView, id);
      if (completeTask == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_debris;
      TextView debris = ViewBindings.findChildViewById(rootView, id);
      if (debris == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_scene_name;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_study_time;
      TextView studyTime = ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_study_word_num;
      TextView studyWordNum = ViewBindings.findChildViewById(rootView, id);
      if (studyWordNum == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Casts rootView again for the root field. The same cast already succeeded for parent, so
      // both fields end up holding one object.
      return new ActivityLearnGroupReportBinding((ConstraintLayout) rootView, avatarView, bg1, bg2,
          content, parent, reward, rootLayout, topBg, back, bgImage, box1, box2, logo, sceneImage,
          share, topImage, line1, line2, ll1, headBox, scenePanel, recyclerView, scrollView, text2,
          boxName1, boxName2, cheese, completeTask, content1, content2, debris, descriptionText,
          nickName, sceneName, studyTime, studyWordNum, ticket, title1, title2);
    }
    // Reached only through a break. getResourceName turns the int back into a full name of the
    // form package:id/entry for the message. An id unknown to these Resources would make it throw
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound object is ever returned. A layout lacking any one required view always ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
