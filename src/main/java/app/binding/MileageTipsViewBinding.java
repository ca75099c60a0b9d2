/*
 * Binds the mileage tips layout, whose root is a FrameLayout, to a button, two frame containers
 * and three text views, two of them AutoSizeTextView. inflate builds the views without attaching
 * them and passes the root to bind, which checks six ids in order and keeps the found views in
 * final fields. The first missing id ends the search and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.text.AutoSizeTextView;

public final class MileageTipsViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final FrameLayout flTask;

  @NonNull
  public final FrameLayout flTaskHost;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AutoSizeTextView tvReward;

  @NonNull
  public final AutoSizeTextView tvReward2;

  public MileageTipsViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnGet,
      @NonNull FrameLayout flTask, @NonNull FrameLayout flTaskHost, @NonNull TextView tvContent,
      @NonNull AutoSizeTextView tvReward, @NonNull AutoSizeTextView tvReward2) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.flTask = flTask;
    this.flTaskHost = flTaskHost;
    this.tvContent = tvContent;
    this.tvReward = tvReward;
    this.tvReward2 = tvReward2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MileageTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MileageTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the add
    // happens explicitly below; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_mileage_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MileageTipsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id of the view that
    // was not found.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.fl_task;
      FrameLayout flTask = ViewBindings.findChildViewById(rootView, id);
      if (flTask == null) {
        break missingId;
      }

      id = R.id.fl_task_host;
      FrameLayout flTaskHost = ViewBindings.findChildViewById(rootView, id);
      if (flTaskHost == null) {
        break missingId;
      }

      // Only this id is taken from the other resource class; it still has to be present in the
      // layout this class inflates.
      id = com.valmevik.ntadsdk.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      // findChildViewById is generic, so an element with this id that is not an AutoSizeTextView
      // fails with ClassCastException on assignment rather than with the missing-id error.
      AutoSizeTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward2;
      AutoSizeTextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast requires the layout's top
      // element to be a FrameLayout.
      return new MileageTipsViewBinding((FrameLayout) rootView, btnGet, flTask, flTaskHost,
          tvContent, tvReward, tvReward2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
