/*
 * Binds a layout with back and confirm text views, a label view, a page indicator, a title text
 * and a pager under a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up each view by id in order, throws naming the first one absent, and otherwise builds
 * the binding with all references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cynevex.jdfastjdc.widget.labelview.LabelsView;
import com.valmevik.ntadsdk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStudyDictaddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: labels comes before indicator, and titleText before
   * pager. bind passes arguments by position, so both places must change together.
   */
  public ActivityStudyDictaddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull TextView confirm, @NonNull LabelsView labels, @NonNull MagicIndicator indicator,
      @NonNull TextView titleText, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.labels = labels;
    this.indicator = indicator;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyDictaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyDictaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; parent, if
    // given, only supplies layout params. With attachToParent true, parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_study_dictadd, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyDictaddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to that view. Only a complete pass
    // returns from inside the block, so a missing view is reported before anything is constructed.
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.btn_back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.labview;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.magic_indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_dicchoose_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.viewpagertype;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the top view is a ConstraintLayout. It runs only after all six lookups
      // succeed.
      return new ActivityStudyDictaddBinding((ConstraintLayout) rootView, back, confirm, labels,
          indicator, titleText, pager);
    }
    // Reached only via a break; turns the failing id into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
