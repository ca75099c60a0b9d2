/*
 * Binds the fragment_dictchoose layout, whose LinearLayout root holds one RecyclerView found by
 * id. Both inflate overloads end in bind, which finds that view, throws if it is absent and
 * otherwise stores it with the root in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_dictchoose}.
 */
public final class FragmentDictchooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDictchooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewDictitem) {
    this.root = rootView;
    this.recyclerView = recyclerviewDictitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDictchooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictchooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the parent only supplies layout params, and attaching is
    // done by addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_dictchoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictchooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_dictitem;
      RecyclerView recyclerviewDictitem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDictitem == null) {
        break missingId;
      }

      // The field is named recyclerView while the id is recyclerview_dictitem, so searching the
      // code for the id name will not find the field.
      return new FragmentDictchooseBinding((LinearLayout) rootView, recyclerviewDictitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
