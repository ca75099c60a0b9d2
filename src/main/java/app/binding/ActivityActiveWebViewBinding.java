/*
 * Wraps the views of one layout in an object with a final field for each required child, so
 * callers reach them without repeated lookups. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout and hands its root to bind. bind looks up each
 * child in turn and calls the constructor only when all are found; otherwise it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class ActivityActiveWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView webview;

  public ActivityActiveWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes inflate return the
    // layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_active_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveWebViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the throw below with id still holding the
    // ID that was not found. For example, if iv_back is found but webview is not, the message
    // names webview.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityActiveWebViewBinding((ConstraintLayout) rootView, ivBack, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
