/*
 * Binds the activity_words_learing_record layout to typed fields. inflate builds the tree and
 * passes its root to bind, which finds eight required children by id. bind stops at the first
 * absent child with a NullPointerException naming its resource, and otherwise stores the children
 * with the ConstraintLayout root in final fields.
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

import com.cynevex.jdfastjdc.widget.SegmentTabLayout1;
import com.valmevik.ntadsdk.R;

public final class ActivityWordsLearingRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckWordMeaning;

  @NonNull
  public final FrameLayout clDetail;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCheckWordMeaning;

  @NonNull
  public final ImageView ivFinish;

  /**
   * A SegmentTabLayout1 instance; the view under this id must be of that class or a subclass,
   * otherwise bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final SegmentTabLayout1 tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Keeps each argument as passed, without checking it.
   */
  public ActivityWordsLearingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckWordMeaning, @NonNull FrameLayout clDetail,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivCheckWordMeaning,
      @NonNull ImageView ivFinish, @NonNull SegmentTabLayout1 tabLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clCheckWordMeaning = clCheckWordMeaning;
    this.clDetail = clDetail;
    this.flContainer = flContainer;
    this.ivCheckWordMeaning = ivCheckWordMeaning;
    this.ivFinish = ivFinish;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsLearingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsLearingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written out through the app's R because the imported R in this class
    // belongs to another package. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_words_learing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsLearingRecordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves it on the first absent view. For example,
      // with clDetail missing, the message names clDetail even if flContainer is missing too.
      id = com.cynevex.jdfastjdc.R.id.clCheckWordMeaning;
      ConstraintLayout clCheckWordMeaning = ViewBindings.findChildViewById(rootView, id);
      if (clCheckWordMeaning == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.clDetail;
      FrameLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ivCheckWordMeaning;
      ImageView ivCheckWordMeaning = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWordMeaning == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      // tab_layout and toolbar are resolved through the imported R, which is the other package's,
      // while the other six ids use the app's R.
      id = R.id.tab_layout;
      SegmentTabLayout1 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups found their views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityWordsLearingRecordBinding((ConstraintLayout) rootView, clCheckWordMeaning,
          clDetail, flContainer, ivCheckWordMeaning, ivFinish, tabLayout, toolbar, tvToolbarTitle);
    }
    // The id left by the break becomes a package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
