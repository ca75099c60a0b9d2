/*
 * Binds the activity_words_book screen: inflate builds the view tree from that layout and hands
 * its root to bind, which looks up thirty-three child views by id and returns them as final
 * fields. The lookups run in a fixed order and stop at the first id not found, which is reported
 * by resource name in a NullPointerException. The root is cast to ConstraintLayout partway through
 * the lookups, and that one object fills both rootLayout and hostLayout, so no id lookup is made
 * for hostLayout. Two of the ids are read from the com.valmevik.ntadsdk R class, and the rest from
 * the app's.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.cynevex.jdfastjdc.R;

/**
 * View Binding for R.layout.activity_words_book
 */
public final class WordsBookBinding implements ViewBinding {
  /**
   * The root passed to bind, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up first in bind, so a layout without btn_start_learning fails before any other id is
   * checked.
   */
  @NonNull
  public final ShapeButton startLearningButton;

  @NonNull
  public final ConstraintLayout bookLayout;

  @NonNull
  public final ConstraintLayout bookContainerLayout;

  @NonNull
  public final ConstraintLayout doorOtherLayout;

  /**
   * Not looked up by id: bind passes the root view here as well, so hostLayout and rootLayout are
   * the same object, and a change made through either one changes the root.
   */
  @NonNull
  public final ConstraintLayout hostLayout;

  /**
   * Bound to cl_host_container, a child found under the root, and so a different view from
   * hostLayout.
   */
  @NonNull
  public final ConstraintLayout hostContainerLayout;

  /**
   * The five menu layouts are looked up in the order new book, old word, word record, word table,
   * wrong book. If several are missing, the error names only the first missing one in that order.
   */
  @NonNull
  public final ConstraintLayout menuNewBookLayout;

  @NonNull
  public final ConstraintLayout menuOldWordLayout;

  @NonNull
  public final ConstraintLayout menuWordRecordLayout;

  @NonNull
  public final ConstraintLayout menuWordTableLayout;

  @NonNull
  public final ConstraintLayout menuWrongBookLayout;

  /**
   * The only FrameLayout in this binding; the view at fl_word_book_record_title must be a
   * FrameLayout or a subclass of one.
   */
  @NonNull
  public final FrameLayout wordBookRecordTitleLayout;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final ImageView headerImage;

  /**
   * Filled from iv_icon, one of the two ids that bind takes from the ntadsdk R class; iconImage1
   * to iconImage4 use app ids.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView iconImage4;

  @NonNull
  public final LinearLayout todayNewWordLayout;

  @NonNull
  public final LinearLayout todayPlanLayout;

  /**
   * A plain ProgressBar bound to pb_word; this binding sets no range or progress on it.
   */
  @NonNull
  public final ProgressBar wordProgressBar;

  @NonNull
  public final TextView changeBookText;

  @NonNull
  public final TextView changePlanText;

  @NonNull
  public final TextView learnedText;

  /**
   * Bound to tv_name, the second id taken from the ntadsdk R class.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView todayNewWordText;

  @NonNull
  public final TextView todayNewWordDescText;

  @NonNull
  public final TextView todayPlanText;

  @NonNull
  public final TextView todayRelearnText;

  @NonNull
  public final TextView totalWordText;

  /**
   * Copies each argument into the field of the same name with no check. bind is the only code here
   * that verifies the views exist, so a direct caller must pass non-null views. The first argument
   * is also what getRoot returns.
   */
  public WordsBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton startLearningButton, @NonNull ConstraintLayout bookLayout,
      @NonNull ConstraintLayout bookContainerLayout, @NonNull ConstraintLayout doorOtherLayout,
      @NonNull ConstraintLayout hostLayout, @NonNull ConstraintLayout hostContainerLayout,
      @NonNull ConstraintLayout menuNewBookLayout, @NonNull ConstraintLayout menuOldWordLayout,
      @NonNull ConstraintLayout menuWordRecordLayout,
      @NonNull ConstraintLayout menuWordTableLayout,
      @NonNull ConstraintLayout menuWrongBookLayout,
      @NonNull FrameLayout wordBookRecordTitleLayout, @NonNull ImageView bookImage,
      @NonNull ImageView finishImage, @NonNull ImageView headerImage, @NonNull ImageView iconImage,
      @NonNull ImageView iconImage1, @NonNull ImageView iconImage2, @NonNull ImageView iconImage3,
      @NonNull ImageView iconImage4, @NonNull LinearLayout todayNewWordLayout,
      @NonNull LinearLayout todayPlanLayout, @NonNull ProgressBar wordProgressBar,
      @NonNull TextView changeBookText, @NonNull TextView changePlanText,
      @NonNull TextView learnedText, @NonNull TextView nameText, @NonNull TextView resetText,
      @NonNull TextView title1Text, @NonNull TextView todayNewWordText,
      @NonNull TextView todayNewWordDescText, @NonNull TextView todayPlanText,
      @NonNull TextView todayRelearnText, @NonNull TextView totalWordText) {
    this.rootLayout = rootView;
    this.startLearningButton = startLearningButton;
    this.bookLayout = bookLayout;
    this.bookContainerLayout = bookContainerLayout;
    this.doorOtherLayout = doorOtherLayout;
    this.hostLayout = hostLayout;
    this.hostContainerLayout = hostContainerLayout;
    this.menuNewBookLayout = menuNewBookLayout;
    this.menuOldWordLayout = menuOldWordLayout;
    this.menuWordRecordLayout = menuWordRecordLayout;
    this.menuWordTableLayout = menuWordTableLayout;
    this.menuWrongBookLayout = menuWrongBookLayout;
    this.wordBookRecordTitleLayout = wordBookRecordTitleLayout;
    this.bookImage = bookImage;
    this.finishImage = finishImage;
    this.headerImage = headerImage;
    this.iconImage = iconImage;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.todayNewWordLayout = todayNewWordLayout;
    this.todayPlanLayout = todayPlanLayout;
    this.wordProgressBar = wordProgressBar;
    this.changeBookText = changeBookText;
    this.changePlanText = changePlanText;
    this.learnedText = learnedText;
    this.nameText = nameText;
    this.resetText = resetText;
    this.title1Text = title1Text;
    this.todayNewWordText = todayNewWordText;
    this.todayNewWordDescText = todayNewWordDescText;
    this.todayPlanText = todayPlanText;
    this.todayRelearnText = todayRelearnText;
    this.totalWordText = totalWordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as hostLayout, because bind passes the root for both fields.
    return rootLayout;
  }

  @NonNull
  public static WordsBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflater has nothing from which to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; adding the root to it
    // waits for the check below.
    View root = inflater.inflate(R.layout.activity_words_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id can throw after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static WordsBookBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this labeled block leaves id holding the id whose lookup returned null;
    // only a full set of thirty-three views reaches the return.
    missingId: {
      id = R.id.btn_start_learning;
      // The generic lookup is cast to ShapeButton at this assignment, so a view of another type
      // with this id throws ClassCastException rather than causing a missing-id error.
      ShapeButton startLearningButton = ViewBindings.findChildViewById(rootView, id);
      if (startLearningButton == null) {
        break missingId;
      }

      id = R.id.cl_book;
      ConstraintLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.cl_book_container;
      ConstraintLayout bookContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookContainerLayout == null) {
        break missingId;
      }

      id = R.id.cl_door_other;
      ConstraintLayout doorOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorOtherLayout == null) {
        break missingId;
      }

      // The cast sits between the cl_door_other and cl_host_container lookups. A root that is not
      // a ConstraintLayout therefore throws ClassCastException here, after four lookups have
      // succeeded and before the rest run, not the missing-id NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_host_container;
      ConstraintLayout hostContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostContainerLayout == null) {
        break missingId;
      }

      id = R.id.cl_menu_new_book;
      ConstraintLayout menuNewBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuNewBookLayout == null) {
        break missingId;
      }

      id = R.id.cl_menu_old_word;
      ConstraintLayout menuOldWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuOldWordLayout == null) {
        break missingId;
      }

      id = R.id.cl_menu_word_record;
      ConstraintLayout menuWordRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuWordRecordLayout == null) {
        break missingId;
      }

      id = R.id.cl_menu_word_table;
      ConstraintLayout menuWordTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuWordTableLayout == null) {
        break missingId;
      }

      id = R.id.cl_menu_wrong_book;
      ConstraintLayout menuWrongBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuWrongBookLayout == null) {
        break missingId;
      }

      id = R.id.fl_word_book_record_title;
      // Each typed assignment also checks the view's class; for example, a LinearLayout at
      // fl_word_book_record_title would throw ClassCastException here.
      FrameLayout wordBookRecordTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordBookRecordTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.iv_header_view;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // This id constant is read from the com.valmevik.ntadsdk R class, not the app's. The lookup
      // works only while it has the same value as the id used in the layout.
      id = com.valmevik.ntadsdk.R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView iconImage3 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView iconImage4 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage4 == null) {
        break missingId;
      }

      id = R.id.ll_today_new_word;
      LinearLayout todayNewWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayNewWordLayout == null) {
        break missingId;
      }

      id = R.id.ll_today_plan;
      LinearLayout todayPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayPlanLayout == null) {
        break missingId;
      }

      id = R.id.pb_word;
      // The order of these lookups fixes which id an error names. For example, if pb_word and
      // tv_reset are both absent, pb_word is reported because it is checked first.
      ProgressBar wordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wordProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_change_book;
      TextView changeBookText = ViewBindings.findChildViewById(rootView, id);
      if (changeBookText == null) {
        break missingId;
      }

      id = R.id.tv_change_plan;
      TextView changePlanText = ViewBindings.findChildViewById(rootView, id);
      if (changePlanText == null) {
        break missingId;
      }

      id = R.id.tv_learned;
      TextView learnedText = ViewBindings.findChildViewById(rootView, id);
      if (learnedText == null) {
        break missingId;
      }

      // Like iv_icon, this id comes from the com.valmevik.ntadsdk R class and must match the id in
      // the inflated layout.
      id = com.valmevik.ntadsdk.R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView title1Text = ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.tv_today_new_word;
      TextView todayNewWordText = ViewBindings.findChildViewById(rootView, id);
      if (todayNewWordText == null) {
        break missingId;
      }

      id = R.id.tv_today_new_word_desc;
      TextView todayNewWordDescText = ViewBindings.findChildViewById(rootView, id);
      if (todayNewWordDescText == null) {
        break missingId;
      }

      id = R.id.tv_today_plan;
      TextView todayPlanText = ViewBindings.findChildViewById(rootView, id);
      if (todayPlanText == null) {
        break missingId;
      }

      id = R.id.tv_today_relearn;
      TextView todayRelearnText = ViewBindings.findChildViewById(rootView, id);
      if (todayRelearnText == null) {
        break missingId;
      }

      id = R.id.tv_total_word;
      TextView totalWordText = ViewBindings.findChildViewById(rootView, id);
      if (totalWordText == null) {
        break missingId;
      }

      // rootLayout, cast above, goes into the hostLayout slot, while the first argument casts
      // rootView again to the same object; both fields end up holding the root.
      return new WordsBookBinding((ConstraintLayout) rootView, startLearningButton, bookLayout,
          bookContainerLayout, doorOtherLayout, rootLayout, hostContainerLayout, menuNewBookLayout,
          menuOldWordLayout, menuWordRecordLayout, menuWordTableLayout, menuWrongBookLayout,
          wordBookRecordTitleLayout, bookImage, finishImage, headerImage, iconImage, iconImage1,
          iconImage2, iconImage3, iconImage4, todayNewWordLayout, todayPlanLayout, wordProgressBar,
          changeBookText, changePlanText, learnedText, nameText, resetText, title1Text,
          todayNewWordText, todayNewWordDescText, todayPlanText, todayRelearnText, totalWordText);
    }
    // id here holds the first failing lookup. For example, if every id through tv_change_plan is
    // found but tv_learned is not, id is R.id.tv_learned, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The name has the form package:type/entry, e.g. "Missing required view with ID:
    // com.cynevex.jdfastjdc:id/tv_reset".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
