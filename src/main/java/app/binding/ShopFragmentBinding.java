/*
 * Binds the shop fragment layout to a holder with a MagicIndicator, a RecyclerView and a ViewPager
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and finish in bind, and
 * bind also works on an already inflated view. bind checks the three children in a fixed order and
 * throws on the first one missing. Any holder it returns has all three references set, ready for
 * the caller to connect the indicator and pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmevik.ntadsdk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ShopFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Resolved first in bind, so its absence is reported before the other two children are even
   * checked.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  public ShopFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only to create the root's layout params; attachToRoot is
    // false so the optional attach below is the only one.
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.magic_indicator;
      // The lookup searches the root's descendants and casts to MagicIndicator. A null result
      // exits the block with id set to this child's id.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type fails with a
      // ClassCastException.
      return new ShopFragmentBinding((ConstraintLayout) rootView, magicIndicator, recyclerView,
          viewPager);
    }
    // Converts the recorded id to its resource name. For example, a layout lacking only view_pager
    // would report that name after the first two checks pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
