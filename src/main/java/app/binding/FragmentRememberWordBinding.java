/*
 * Exposes the eight child views of fragment_rememberword as final fields of one object, with
 * getRoot returning the top ConstraintLayout. inflate builds the tree and calls bind. bind looks
 * up each id in field order, builds the binding only if all are found, and otherwise throws naming
 * the first absent one. Several ids are written as integer literals instead of R fields, but they
 * are searched for and reported the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

/**
 * {@link ViewBinding} class for the views in fragment_rememberword.xml file.
 */
public final class FragmentRememberWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dontKnowText;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final ImageView laba;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFy;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordYb;

  @NonNull
  public final TextView xsFyText;

  public FragmentRememberWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dontKnowText, @NonNull TextView knowText, @NonNull ImageView laba,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFy, @NonNull TextView tvWord,
      @NonNull TextView tvWordYb, @NonNull TextView xsFyText) {
    this.rootView = rootView;
    this.dontKnowText = dontKnowText;
    this.knowText = knowText;
    this.laba = laba;
    this.recyclerView = recyclerView;
    this.tvFy = tvFy;
    this.tvWord = tvWord;
    this.tvWordYb = tvWordYb;
    this.xsFyText = xsFyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRememberWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRememberWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rememberword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRememberWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Five ids in this method are integer literals. They are matched against the tree exactly
      // like R constants, and a failure is reported through getResourceName in the same way.
      id = 2131296900;
      TextView dontKnowText = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowText == null) {
        break missingId;
      }

      id = 2131296901;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.iv_laba;
      // Here iv_laba is bound as an ImageView, so the view with that id in this layout must be an
      // ImageView or a subclass of it.
      ImageView laba = ViewBindings.findChildViewById(rootView, id);
      if (laba == null) {
        break missingId;
      }

      id = 2131297855;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298290;
      TextView tvFy = ViewBindings.findChildViewById(rootView, id);
      if (tvFy == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_word_yb;
      TextView tvWordYb = ViewBindings.findChildViewById(rootView, id);
      if (tvWordYb == null) {
        break missingId;
      }

      id = 2131298530;
      TextView xsFyText = ViewBindings.findChildViewById(rootView, id);
      if (xsFyText == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root itself is cast, so a root that is not a
      // ConstraintLayout fails here rather than at a lookup.
      return new FragmentRememberWordBinding((ConstraintLayout) rootView, dontKnowText, knowText,
          laba, recyclerView, tvFy, tvWord, tvWordYb, xsFyText);
    }
    // id holds the last value assigned before the break, so the message names the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
