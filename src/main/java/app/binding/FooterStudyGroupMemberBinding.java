/*
 * Wraps the footer_study_group_member layout, whose root is a FrameLayout with no children that
 * need binding. inflate creates that root and passes it to bind, which only checks it for null and
 * casts it. getRoot returns the FrameLayout itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynevex.jdfastjdc.R;

public final class FooterStudyGroupMemberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FooterStudyGroupMemberBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterStudyGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterStudyGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below instead of by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_study_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterStudyGroupMemberBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout, for example if the layout root
    // were changed to a ConstraintLayout.
    return new FooterStudyGroupMemberBinding((FrameLayout) rootView);
  }
}
