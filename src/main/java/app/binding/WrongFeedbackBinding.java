/*
 * Binds the views of the activity_wrong_feedback layout into typed, final references. Both inflate
 * methods inflate the layout unattached, attach it on request, and pass it to bind. bind finds
 * nine descendants by id in a fixed order and throws a NullPointerException naming the first one
 * that is missing. When all are found, it passes them, with the root cast to ConstraintLayout, to
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.R;
import com.cynevex.jdfastjdc.widget.labelview.LabelsView;

public final class WrongFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A TextView, not a Button, so bind's typed lookup accepts any TextView under btn_back.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final EditText edFeedbackText;

  /**
   * A LabelsView, which bind finds under the labview id and the constructor stores from its
   * labview parameter.
   */
  @NonNull
  public final LabelsView labelsView;

  /**
   * Kept as a plain View, so any view type declared under this id passes bind's lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDicchooseTitle;

  @NonNull
  public final TextView tvLeng;

  /**
   * Stores the arguments as given, with no checks. The labview argument becomes labelsView, and
   * the order must match the call in bind.
   */
  public WrongFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull EditText edFeedbackText, @NonNull LabelsView labview, @NonNull View line,
      @NonNull LinearLayout llFeedback, @NonNull TextView tvCommit, @NonNull TextView tvDesc,
      @NonNull TextView tvDicchooseTitle, @NonNull TextView tvLeng) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edFeedbackText = edFeedbackText;
    this.labelsView = labview;
    this.line = line;
    this.llFeedback = llFeedback;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvDicchooseTitle = tvDicchooseTitle;
    this.tvLeng = tvLeng;
  }

  /**
   * Returns the stored root, whose tree contains all nine bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is not attached and its XML layout parameters are not resolved against
   * a container.
   */
  @NonNull
  public static WrongFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never delegated to the inflater. The root is added with addView only when
   * attachToParent is true, and that needs a non-null parent, otherwise a NullPointerException is
   * thrown.
   */
  @NonNull
  public static WrongFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_wrong_feedback, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first null result skips the rest. A view found under
   * an id but of a different type throws ClassCastException at its assignment.
   */
  @NonNull
  public static WrongFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.cynevex.jdfastjdc.R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ed_feedback_text;
      EditText edFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (edFeedbackText == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.labview;
      LabelsView labview = ViewBindings.findChildViewById(rootView, id);
      if (labview == null) {
        break missingId;
      }

      // The ids for line and tvDesc come from R classes other than the one used by the other
      // lookups.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_dicchoose_title;
      TextView tvDicchooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDicchooseTitle == null) {
        break missingId;
      }

      id = com.cynevex.jdfastjdc.R.id.tv_leng;
      TextView tvLeng = ViewBindings.findChildViewById(rootView, id);
      if (tvLeng == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails if the layout root is not a
      // ConstraintLayout.
      return new WrongFeedbackBinding((ConstraintLayout) rootView, btnBack, edFeedbackText,
          labview, line, llFeedback, tvCommit, tvDesc, tvDicchooseTitle, tvLeng);
    }
    // Names the failed id in the message. An id with no resource entry makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
