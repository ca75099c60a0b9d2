/*
 * Inflates the fragment_cheese_record layout and looks up nine required child views by id, keeping
 * them with the ConstraintLayout root as final fields. Both inflate overloads lead into bind,
 * which is also the entry point when a view tree already exists. bind either returns a fully
 * filled instance or throws, so every field is non-null once constructed. Most ids come from the
 * imported R class, while iv_image, recycler_view and tv_title are read from a second, fully
 * qualified R class, and the layout must use those exact ids.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CheeseRecordFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bg1;

  @NonNull
  public final TextView bg2;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivJag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCheeseNumber;

  @NonNull
  public final TextView tvTitle;

  public CheeseRecordFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bg1,
      @NonNull TextView bg2, @NonNull ImageView ivBgBottom, @NonNull ImageView ivImage,
      @NonNull ImageView ivJag, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCheeseNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.ivBgBottom = ivBgBottom;
    this.ivImage = ivImage;
    this.ivJag = ivJag;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCheeseNumber = tvCheeseNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheeseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheeseRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // attaching here. Attaching is done by hand below, so bind sees the same root either way. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cheese_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheeseRecordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a null result breaks out carrying the right
    // id. For example, if bg_1 and bg_2 exist but iv_bg_bottom does not, the block exits with id
    // equal to R.id.iv_bg_bottom and the later lookups never run.
    missingId: {
      id = R.id.bg_1;
      TextView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      TextView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_bottom;
      ImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottom == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_jag;
      ImageView ivJag = ViewBindings.findChildViewById(rootView, id);
      if (ivJag == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cheese_number;
      TextView tvCheeseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheeseNumber == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new CheeseRecordFragmentBinding((ConstraintLayout) rootView, bg1, bg2, ivBgBottom,
          ivImage, ivJag, recyclerView, refreshLayout, tvCheeseNumber, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
