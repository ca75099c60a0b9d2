/*
 * Wraps the layout_card_daily layout in an object whose final fields hold its root and six
 * required children. inflate creates the layout, optionally attaches it, and hands the root to
 * bind. bind looks up each child by id and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cynevex.jdfastjdc.R;

public final class LayoutCardDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout llBack;

  @NonNull
  public final TextView tvCardDay;

  @NonNull
  public final TextView tvCardMonth;

  @NonNull
  public final View viewDayClick;

  @NonNull
  public final ViewPager2 viewPager;

  public LayoutCardDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull FrameLayout llBack, @NonNull TextView tvCardDay,
      @NonNull TextView tvCardMonth, @NonNull View viewDayClick, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.llBack = llBack;
    this.tvCardDay = tvCardDay;
    this.tvCardMonth = tvCardMonth;
    this.viewDayClick = viewDayClick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, while the parent, if given,
    // shapes its layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_card_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardDailyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ll_back;
      FrameLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_card_day;
      TextView tvCardDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDay == null) {
        break missingId;
      }

      id = R.id.tv_card_month;
      TextView tvCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMonth == null) {
        break missingId;
      }

      id = R.id.view_day_click;
      View viewDayClick = ViewBindings.findChildViewById(rootView, id);
      if (viewDayClick == null) {
        break missingId;
      }

      // This id constant is taken from the com.valmevik.ntadsdk package's R class. The pager in
      // this layout must therefore carry the id that constant resolves to, or it is reported as
      // missing.
      id = com.valmevik.ntadsdk.R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a
      // ConstraintLayout but has every child therefore throws ClassCastException rather than the
      // missing-view error.
      return new LayoutCardDailyBinding((ConstraintLayout) rootView, clHeader, llBack, tvCardDay,
          tvCardMonth, viewDayClick, viewPager);
    }
    // id is still set to the lookup that triggered the break, so this names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
