/*
 * Inflates item_text_dynamicnormalword and keeps final references to its ConstraintLayout root, a
 * TextView and a plain View found by id. inflate builds and optionally attaches the tree, then
 * calls bind. bind resolves the two children in order and throws NullPointerException naming the
 * first missing id. The root is exposed a second time as rootContainer.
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

import com.valmevik.ntadsdk.R;

/**
 * Views of item_text_dynamicnormalword. The layout id is from com.cynevex.jdfastjdc.R, and the child
 * ids are from the imported com.valmevik.ntadsdk.R.
 */
public final class ItemTextDynamicNormalWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLine;

  public ItemTextDynamicNormalWordBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView tvContent,
      @NonNull View viewLine) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTextDynamicNormalWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextDynamicNormalWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The view is attached by hand below, so bind
    // receives the item root rather than the parent.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.item_text_dynamicnormalword, parent,
        false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextDynamicNormalWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // rootContainer is the root view itself, so root and rootContainer are one object. A root
      // that is not a ConstraintLayout throws ClassCastException here, before either id is
      // checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as View, so any view type carrying this id is accepted. Only its absence
      // fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTextDynamicNormalWordBinding((ConstraintLayout) rootView, rootContainer,
          tvContent, viewLine);
    }
    // If tv_content is present but view_line is not, id holds R.id.view_line here, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
