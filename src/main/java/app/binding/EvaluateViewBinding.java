/*
 * Binds a view tree with a ConstraintLayout root. The tree holds a content container, a
 * ShapeEditText, five star ImageViews, background, close and line images, two LinearLayouts and
 * three TextViews. inflate delegates to bind, which resolves all fifteen children in field order
 * and builds the binding only if every lookup succeeds. The ids come from three R classes plus one
 * literal. Because matching is by integer value alone, each must equal the id actually present in
 * the inflated evaluate_view.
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

import com.hjq.shape.view.ShapeEditText;
import com.cynevex.jdfastjdc.R;

public final class EvaluateViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeEditText etEvaluate;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvText;

  public EvaluateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeEditText etEvaluate,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull ImageView line, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llStar, @NonNull TextView tvDescription, @NonNull TextView tvSubmit,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etEvaluate = etEvaluate;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.line = line;
    this.llInput = llInput;
    this.llStar = llStar;
    this.tvDescription = tvDescription;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching is done by hand
   * afterwards. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static EvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // An integer literal, not an R field. StudyGroupExitBinding uses the same value for its
      // clContent lookup.
      id = 2131296536;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      ShapeEditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      // ivBg, ivClose and tvDescription take their ids from com.valmevik.ntadsdk.R, while the
      // layout and most other ids come from this package's R. Each is found only if its integer
      // value occurs in the inflated tree.
      id = com.valmevik.ntadsdk.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The stars are looked up from 1 to 5. If several are missing, the exception names the
      // lowest-numbered absent star, unless an earlier field was already missing.
      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      // The generic findChildViewById result is cast to the declared ImageView at this assignment.
      // A view of another class carrying this id therefore throws ClassCastException instead of
      // reaching the missing-view path.
      id = com.hjq.shape.R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned non-null. The cast additionally needs
      // the root of evaluate_view to be a ConstraintLayout.
      return new EvaluateViewBinding((ConstraintLayout) rootView, clContent, etEvaluate, ivBg,
          ivClose, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, line, llInput, llStar, tvDescription,
          tvSubmit, tvText);
    }
    // Only the first missing view in lookup order is reported. Supplying it may then expose the
    // next absent one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
