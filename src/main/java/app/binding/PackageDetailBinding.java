/*
 * Binds the views of the dialog_packagedetail layout into typed, final references so callers can
 * reach them without repeated findViewById calls. Either inflate method inflates the layout
 * without attaching it, optionally adds it to a parent, and then hands it to bind. bind looks up
 * seventeen descendants in a fixed order and throws on the first one that is absent. When all are
 * present, it passes them, with the root cast to ConstraintLayout, to the constructor, which only
 * stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class PackageDetailBinding implements ViewBinding {
  /**
   * Root of the dialog layout, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final LinearLayout conslayout1;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  /**
   * Looked up under ll_put as a LinearLayout, separate from the tvPut and tvGoPut text views.
   */
  @NonNull
  public final LinearLayout llPut;

  @NonNull
  public final TextView text1;

  /**
   * Although looked up under the text_line id, this is an ImageView, and bind's typed lookup
   * requires the layout to declare it as one.
   */
  @NonNull
  public final ImageView textLine;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDebris;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGoPut;

  @NonNull
  public final TextView tvName1;

  /**
   * Despite its tv prefix this is an EditText, so the layout must declare an editable field under
   * tv_num or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvPut;

  /**
   * Stores each argument in the matching field without checks. The argument order must match the
   * order bind passes, because several neighbouring parameters share a type and could be swapped
   * without a compile error.
   */
  public PackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExchange, @NonNull LinearLayout conslayout1,
      @NonNull ImageView imageView31, @NonNull ImageView ivClose, @NonNull ImageView ivJia,
      @NonNull ImageView ivJian, @NonNull LinearLayout llPut, @NonNull TextView text1,
      @NonNull ImageView textLine, @NonNull TextView tvContent1, @NonNull TextView tvCount,
      @NonNull TextView tvDebris, @NonNull TextView tvExchange, @NonNull TextView tvGoPut,
      @NonNull TextView tvName1, @NonNull EditText tvNum, @NonNull TextView tvPut) {
    this.rootView = rootView;
    this.clExchange = clExchange;
    this.conslayout1 = conslayout1;
    this.imageView31 = imageView31;
    this.ivClose = ivClose;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.llPut = llPut;
    this.text1 = text1;
    this.textLine = textLine;
    this.tvContent1 = tvContent1;
    this.tvCount = tvCount;
    this.tvDebris = tvDebris;
    this.tvExchange = tvExchange;
    this.tvGoPut = tvGoPut;
    this.tvName1 = tvName1;
    this.tvNum = tvNum;
    this.tvPut = tvPut;
  }

  /**
   * Gives back the constructor's root, which holds every other field in its tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static PackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false and the parent used only for layout
   * parameters. addView then attaches the root when asked, and a null parent in that case throws a
   * NullPointerException.
   */
  @NonNull
  public static PackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_packagedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching. If a search returns null, the break jumps past the
   * constructor call, and the last assigned id is the one reported. A found view of the wrong type
   * raises ClassCastException at its assignment instead.
   */
  @NonNull
  public static PackageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_exchange;
      ConstraintLayout clExchange = ViewBindings.findChildViewById(rootView, id);
      if (clExchange == null) {
        break missingId;
      }

      id = R.id.conslayout1;
      LinearLayout conslayout1 = ViewBindings.findChildViewById(rootView, id);
      if (conslayout1 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      // This id is read from a different R class than the other lookups, which use the imported
      // one.
      id = com.valmevik.ntadsdk.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.ll_put;
      LinearLayout llPut = ViewBindings.findChildViewById(rootView, id);
      if (llPut == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_line;
      ImageView textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_debris;
      TextView tvDebris = ViewBindings.findChildViewById(rootView, id);
      if (tvDebris == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_go_put;
      TextView tvGoPut = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPut == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // Assigned to an EditText variable, so a non-editable TextView under this id would fail here
      // with ClassCastException rather than fall through to the missing-view error.
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_put;
      TextView tvPut = ViewBindings.findChildViewById(rootView, id);
      if (tvPut == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new PackageDetailBinding((ConstraintLayout) rootView, clExchange, conslayout1,
          imageView31, ivClose, ivJia, ivJian, llPut, text1, textLine, tvContent1, tvCount,
          tvDebris, tvExchange, tvGoPut, tvName1, tvNum, tvPut);
    }
    // Resolves the failing id to its resource name for the message. An id with no resource entry
    // makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
