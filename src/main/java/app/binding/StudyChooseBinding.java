/*
 * Binds the activity_study_choose_ativity layout: a ConstraintLayout root with one ImageView, a
 * RecyclerView and two TextViews. inflate builds the tree and hands its root to bind. bind looks
 * up the four children in a fixed order and returns a new binding, or throws NullPointerException
 * naming the first id not found.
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

public final class StudyChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView28;

  /**
   * Only the reference is held here. This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recycleviewchoose;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  public StudyChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView28,
      @NonNull RecyclerView recycleviewchoose, @NonNull TextView textView25,
      @NonNull TextView textView26) {
    this.rootView = rootView;
    this.imageView28 = imageView28;
    this.recycleviewchoose = recycleviewchoose;
    this.textView25 = textView25;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout's own root. A given parent only supplies
    // layout params, and attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_study_choose_ativity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.recycleviewchoose;
      RecyclerView recycleviewchoose = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewchoose == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // The root is cast last, after the four lookups. A root of another type fails here with
      // ClassCastException.
      return new StudyChooseBinding((ConstraintLayout) rootView, imageView28, recycleviewchoose,
          textView25, textView26);
    }
    // id holds the lookup that failed. For example, if imageView28 and recycleviewchoose exist but
    // textView25 does not, id is R.id.textView25, whether or not textView26 exists. That id is
    // then turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
