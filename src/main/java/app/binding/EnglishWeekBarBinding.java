/*
 * Gives typed access to the seven day-name text views of the english_week_bar layout. Unlike an
 * inflate that returns a new root, inflate here adds the layout straight into a required parent.
 * That parent becomes rootView and is the view bind searches. bind finds each day's TextView in a
 * fixed order and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

import java.util.Objects;

public final class EnglishWeekBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView friTv;

  @NonNull
  public final TextView monTv;

  @NonNull
  public final TextView satTv;

  @NonNull
  public final TextView sunTv;

  @NonNull
  public final TextView thuTv;

  @NonNull
  public final TextView tueTv;

  @NonNull
  public final TextView wedTv;

  public EnglishWeekBarBinding(@NonNull View rootView, @NonNull TextView friTv,
      @NonNull TextView monTv, @NonNull TextView satTv, @NonNull TextView sunTv,
      @NonNull TextView thuTv, @NonNull TextView tueTv, @NonNull TextView wedTv) {
    this.rootView = rootView;
    this.friTv = friTv;
    this.monTv = monTv;
    this.satTv = satTv;
    this.sunTv = sunTv;
    this.thuTv = thuTv;
    this.tueTv = tueTv;
    this.wedTv = wedTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", because the views need
    // a container to be added to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so they become parent's
    // descendants and the returned view is not needed.
    inflater.inflate(R.layout.english_week_bar, parent);
    // parent is passed as the root, so every lookup in bind searches below the container the views
    // were just added to.
    return bind(parent);
  }

  @NonNull
  public static EnglishWeekBarBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each step records the id before its lookup. For example, if friTv is found but monTv is
    // absent, the break leaves id at R.id.monTv and the later days are never checked.
    missingId: {
      id = R.id.friTv;
      TextView friTv = ViewBindings.findChildViewById(rootView, id);
      if (friTv == null) {
        break missingId;
      }

      id = R.id.monTv;
      TextView monTv = ViewBindings.findChildViewById(rootView, id);
      if (monTv == null) {
        break missingId;
      }

      id = R.id.satTv;
      TextView satTv = ViewBindings.findChildViewById(rootView, id);
      if (satTv == null) {
        break missingId;
      }

      id = R.id.sunTv;
      TextView sunTv = ViewBindings.findChildViewById(rootView, id);
      if (sunTv == null) {
        break missingId;
      }

      id = R.id.thuTv;
      TextView thuTv = ViewBindings.findChildViewById(rootView, id);
      if (thuTv == null) {
        break missingId;
      }

      id = R.id.tueTv;
      TextView tueTv = ViewBindings.findChildViewById(rootView, id);
      if (tueTv == null) {
        break missingId;
      }

      id = R.id.wedTv;
      TextView wedTv = ViewBindings.findChildViewById(rootView, id);
      if (wedTv == null) {
        break missingId;
      }

      return new EnglishWeekBarBinding(rootView, friTv, monTv, satTv, sunTv, thuTv, tueTv, wedTv);
    }
    // The failing id's resource name goes into the exception, so bind never returns a partly
    // filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
