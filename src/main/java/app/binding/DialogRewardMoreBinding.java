/*
 * Binds the views of the dialog_reward_more layout to final fields, so dialog code can reach them
 * all through one object. The two inflate overloads build the view tree and pass it to bind. bind
 * resolves twenty-two children in declared order and constructs the binding only when every one is
 * present; otherwise it throws with the resource name of the first missing id. The root is exposed
 * twice, as rootView and as clRewardContainer, so both fields refer to the same ConstraintLayout
 * and changes through either affect the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;

/**
 * {@link ViewBinding} class for the views in dialog_reward_more.xml file.
 */
public final class DialogRewardMoreBinding implements ViewBinding {
  /**
   * Same instance as clRewardContainer: both hold the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background1;

  @NonNull
  public final View background2;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ConstraintLayout clDouble;

  @NonNull
  public final ConstraintLayout clHost;

  /**
   * Filled without a search: bind assigns the root itself here, because
   * ViewBindings.findChildViewById skips the root view and checks only its descendants.
   */
  @NonNull
  public final ConstraintLayout clRewardContainer;

  @NonNull
  public final ConstraintLayout clSingle;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHeaderTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  /**
   * Unlike its siblings ivNew1 and ivNew2, which are ImageViews, this is typed as a
   * LottieAnimationView. The element with id iv_new must therefore be a LottieAnimationView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivNew;

  @NonNull
  public final ImageView ivNew1;

  @NonNull
  public final ImageView ivNew2;

  @NonNull
  public final LottieAnimationView lottieRewardBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared only as View, so callers must cast it before using any text-specific methods.
   */
  @NonNull
  public final View tvContent1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvText;

  public DialogRewardMoreBinding(@NonNull ConstraintLayout rootView, @NonNull View background1,
      @NonNull View background2, @NonNull Button btnGet, @NonNull ConstraintLayout clDouble,
      @NonNull ConstraintLayout clHost, @NonNull ConstraintLayout clRewardContainer,
      @NonNull ConstraintLayout clSingle, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivHeaderTitle, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull LottieAnimationView ivNew,
      @NonNull ImageView ivNew1, @NonNull ImageView ivNew2,
      @NonNull LottieAnimationView lottieRewardBg, @NonNull RecyclerView recyclerView,
      @NonNull View tvContent1, @NonNull TextView tvDesc, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.background1 = background1;
    this.background2 = background2;
    this.btnGet = btnGet;
    this.clDouble = clDouble;
    this.clHost = clHost;
    this.clRewardContainer = clRewardContainer;
    this.clSingle = clSingle;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHeaderTitle = ivHeaderTitle;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivNew = ivNew;
    this.ivNew1 = ivNew1;
    this.ivNew2 = ivNew2;
    this.lottieRewardBg = lottieRewardBg;
    this.recyclerView = recyclerView;
    this.tvContent1 = tvContent1;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params, and is told not to attach.
    // Attaching is done below by addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_reward_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every break jumps to the code after this block, where id still holds the value assigned just
    // before the failed lookup. For example, if cl_host is absent, the exception names cl_host
    // even if later ids are missing too.
    missingId: {
      id = R.id.background1;
      View background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.background2;
      View background2 = ViewBindings.findChildViewById(rootView, id);
      if (background2 == null) {
        break missingId;
      }

      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cl_double;
      ConstraintLayout clDouble = ViewBindings.findChildViewById(rootView, id);
      if (clDouble == null) {
        break missingId;
      }

      id = R.id.cl_host;
      ConstraintLayout clHost = ViewBindings.findChildViewById(rootView, id);
      if (clHost == null) {
        break missingId;
      }

      // There is no null check here, since the root is always present. The cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout clRewardContainer = (ConstraintLayout) rootView;

      id = R.id.cl_single;
      ConstraintLayout clSingle = ViewBindings.findChildViewById(rootView, id);
      if (clSingle == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_header_title;
      ImageView ivHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTitle == null) {
        break missingId;
      }

      // The id comes from the other package's R class; the search still runs over this layout's
      // tree, so the view must exist here under that id.
      id = com.valmevik.ntadsdk.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_new;
      // findChildViewById returns whatever type the assignment asks for, so a view of the wrong
      // class passes the null check but fails at this assignment with ClassCastException.
      LottieAnimationView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_new1;
      ImageView ivNew1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNew1 == null) {
        break missingId;
      }

      id = R.id.iv_new2;
      ImageView ivNew2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNew2 == null) {
        break missingId;
      }

      id = R.id.lottie_reward_bg;
      LottieAnimationView lottieRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieRewardBg == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      View tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. rootView is cast again here, so the
      // rootView and clRewardContainer fields end up holding one object.
      return new DialogRewardMoreBinding((ConstraintLayout) rootView, background1, background2,
          btnGet, clDouble, clHost, clRewardContainer, clSingle, ivHeaderBg, ivHeaderTitle, ivIcon,
          ivIcon1, ivIcon2, ivNew, ivNew1, ivNew2, lottieRewardBg, recyclerView, tvContent1, tvDesc,
          tvName, tvName1, tvName2, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
