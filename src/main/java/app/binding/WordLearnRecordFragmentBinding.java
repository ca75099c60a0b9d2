/*
 * Binds fragment_word_learn_record by holding its ConstraintLayout root and three children. The
 * children are a MultiStateContainer, a RecyclerView and a SmartRefreshLayout. inflate creates the
 * tree from the layout and passes its root to bind. bind resolves the three children in a fixed
 * order, with ids taken from two R classes. It throws a NullPointerException naming the first id
 * that is not found, so a binding is returned only when all three children exist.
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

import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer;
import com.valmevik.ntadsdk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_word_learn_record. The layout and two ids are qualified with the app's R,
 * while refresh comes from the imported com.valmevik.ntadsdk.R.
 */
public final class WordLearnRecordFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultiStateContainer multiStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public WordLearnRecordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateContainer multiStateContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateContainer = multiStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordLearnRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only for layout params. Attaching happens afterwards
   * through addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static WordLearnRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.fragment_word_learn_record, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordLearnRecordFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still set to the missing child, so later
    // lookups are skipped.
    missingId: {
      // The id names differ from the field names: multiState feeds multiStateContainer,
      // recyclerview feeds recyclerView, and refresh feeds refreshLayout.
      id = com.cynevex.jdfastjdc.R.id.multiState;
      MultiStateContainer multiStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiStateContainer == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the only lookup in the method that reads its id from the imported R.
      id = R.id.refresh;
      // The generic lookup casts to SmartRefreshLayout, so a view with this id of another type
      // throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's top element must be one.
      return new WordLearnRecordFragmentBinding((ConstraintLayout) rootView, multiStateContainer,
          recyclerView, refreshLayout);
    }
    // For example, if only refresh is missing, the first two children have already been found but
    // are dropped, and the message names refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
