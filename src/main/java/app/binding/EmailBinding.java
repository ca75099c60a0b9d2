/*
 * Binds the views of the activity_email layout into one object of typed, final references. Callers
 * inflate the layout through either inflate method, which both end in bind, or they pass an
 * already inflated root straight to bind. bind looks up eight child views by id in a fixed order.
 * The first view not found stops the lookups and throws a NullPointerException. When all eight are
 * found, the root, cast to ConstraintLayout, and the children go to the constructor, which only
 * stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class EmailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the same instance that getRoot returns, so every other field
   * is a view inside its tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMailDot;

  @NonNull
  public final RadioButton rbMail;

  @NonNull
  public final RadioButton rbNotice;

  /**
   * Typed as SwipeRecyclerView rather than a plain RecyclerView, and found under the recyclerview
   * id.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  public EmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMailDot, @NonNull RadioButton rbMail, @NonNull RadioButton rbNotice,
      @NonNull SwipeRecyclerView recyclerview, @NonNull RadioGroup rgTab,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMailDot = ivMailDot;
    this.rbMail = rbMail;
    this.rbNotice = rbNotice;
    this.recyclerView = recyclerview;
    this.rgTab = rgTab;
    this.smartRefreshLayout = smartrefreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root rather than a new view, so attaching it to a window or parent shows
   * every view this binding holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the root is left unattached.
   */
  @NonNull
  public static EmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout parameters, because the
   * inflater is always told not to attach. Attachment happens afterwards with addView, and only
   * when attachToParent is true. A null parent with attachToParent true makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static EmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for each id in the order below. A lookup that finds a view of
   * a different type fails with ClassCastException at its assignment. If several views are
   * missing, only the earliest one in this order is reported.
   */
  @NonNull
  public static EmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This lookup uses a numeric literal instead of an R field, yet the error message still
      // names it, because the name is resolved at run time.
      id = 2131297073;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.iv_mail_dot;
      ImageView ivMailDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMailDot == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.rb_mail;
      RadioButton rbMail = ViewBindings.findChildViewById(rootView, id);
      if (rbMail == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.rb_notice;
      RadioButton rbNotice = ViewBindings.findChildViewById(rootView, id);
      if (rbNotice == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.recyclerview;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.smartrefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new EmailBinding((ConstraintLayout) rootView, ivBack, ivMailDot, rbMail, rbNotice,
          recyclerView, rgTab, smartRefreshLayout, tvTitle);
    }
    // Converts the id of the failed lookup into its full resource name. An id with no resource
    // entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
