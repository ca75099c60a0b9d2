/*
 * Holds typed references to the views of the activity_word_listening layout, so screen code can
 * reach each one without looking it up again. An instance comes from one of the two inflate
 * methods, which build the view tree and pass it to bind, or from calling bind directly on a tree
 * that already exists. bind looks up each required child by ID in a fixed order. It either builds
 * the binding from all of them or throws an exception naming the first ID it could not find. The
 * included error view is wrapped in its own NetworkErrorViewBinding, so its children are reached
 * through that object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.spannable.SpanTextView;

/**
 * An immutable holder: every field is final and set once in the constructor, so a binding always
 * reflects the tree it was built from, even if views are later removed from that tree.
 */
public final class WordListeningBinding implements ViewBinding {
  /**
   * The top-level layout view, which bind receives and casts; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bottomLine;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final FrameLayout clDetail;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ConstraintLayout constraintLayoutSimple;

  /**
   * A nested binding rather than a View, wrapping the view found under the error ID; the children
   * of that view are reached through this object.
   */
  @NonNull
  public final NetworkErrorViewBinding error;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ConstraintLayout firstPage;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final AppCompatImageView imgLoading;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlaybg;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final ImageView imgYbg;

  @NonNull
  public final ImageView ivErrorImage;

  /**
   * The three play fields are LottieAnimationView, so animation playback is controlled through the
   * Lottie API rather than through ImageView drawables.
   */
  @NonNull
  public final LottieAnimationView ivPlayExample;

  @NonNull
  public final LottieAnimationView ivPlayWord1;

  @NonNull
  public final LottieAnimationView ivPlayWord2;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Typed as CheckBox, so its on or off state is read and set through the CheckBox checked-state
   * methods.
   */
  @NonNull
  public final CheckBox switchControl;

  @NonNull
  public final CheckBox switchSentence;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final TextView tvErrorText;

  /**
   * SpanTextView rather than a stock TextView, so code that formats this text can use that
   * widget's own API.
   */
  @NonNull
  public final SpanTextView tvExample;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRoot;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvSymbol2;

  /**
   * Resolved through an ID declared in the com.valmevik.ntadsdk R class rather than this app's R
   * class; see bind.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleControl;

  @NonNull
  public final TextView tvTitleRead;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  public WordListeningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView bottomLine, @NonNull View bottomView, @NonNull AppCompatButton btnRetry,
      @NonNull FrameLayout clDetail, @NonNull ConstraintLayout constraintContent,
      @NonNull ConstraintLayout constraintLayoutAll,
      @NonNull ConstraintLayout constraintLayoutSimple, @NonNull NetworkErrorViewBinding error,
      @NonNull ConstraintLayout errorLayout, @NonNull ConstraintLayout firstPage,
      @NonNull ImageView imgBottom, @NonNull AppCompatImageView imgLoading,
      @NonNull ImageView imgNext, @NonNull ImageView imgPlay, @NonNull ImageView imgPlaybg,
      @NonNull ImageView imgPrevious, @NonNull ImageView imgYbg, @NonNull ImageView ivErrorImage,
      @NonNull LottieAnimationView ivPlayExample, @NonNull LottieAnimationView ivPlayWord1,
      @NonNull LottieAnimationView ivPlayWord2, @NonNull ConstraintLayout loadingLayout,
      @NonNull RelativeLayout rl, @NonNull CheckBox switchControl,
      @NonNull CheckBox switchSentence, @NonNull ImageView topLine, @NonNull TextView tvErrorText,
      @NonNull SpanTextView tvExample, @NonNull TextView tvExampleTitle,
      @NonNull TextView tvExplain, @NonNull TextView tvEye, @NonNull TextView tvPage,
      @NonNull TextView tvRoot, @NonNull TextView tvSymbol1, @NonNull TextView tvSymbol2,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleControl, @NonNull TextView tvTitleRead,
      @NonNull TextView tvWord1, @NonNull TextView tvWord2) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bottomLine = bottomLine;
    this.bottomView = bottomView;
    this.btnRetry = btnRetry;
    this.clDetail = clDetail;
    this.constraintContent = constraintContent;
    this.constraintLayoutAll = constraintLayoutAll;
    this.constraintLayoutSimple = constraintLayoutSimple;
    this.error = error;
    this.errorLayout = errorLayout;
    this.firstPage = firstPage;
    this.imgBottom = imgBottom;
    this.imgLoading = imgLoading;
    this.imgNext = imgNext;
    this.imgPlay = imgPlay;
    this.imgPlaybg = imgPlaybg;
    this.imgPrevious = imgPrevious;
    this.imgYbg = imgYbg;
    this.ivErrorImage = ivErrorImage;
    this.ivPlayExample = ivPlayExample;
    this.ivPlayWord1 = ivPlayWord1;
    this.ivPlayWord2 = ivPlayWord2;
    this.loadingLayout = loadingLayout;
    this.rl = rl;
    this.switchControl = switchControl;
    this.switchSentence = switchSentence;
    this.topLine = topLine;
    this.tvErrorText = tvErrorText;
    this.tvExample = tvExample;
    this.tvExampleTitle = tvExampleTitle;
    this.tvExplain = tvExplain;
    this.tvEye = tvEye;
    this.tvPage = tvPage;
    this.tvRoot = tvRoot;
    this.tvSymbol1 = tvSymbol1;
    this.tvSymbol2 = tvSymbol2;
    this.tvTitle = tvTitle;
    this.tvTitleControl = tvTitleControl;
    this.tvTitleRead = tvTitleRead;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, for use as the content view or for
    // adding to a parent.
    return rootView;
  }

  @NonNull
  public static WordListeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no parent to build LayoutParams from
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is used only to build LayoutParams, and
    // inflate returns the new root itself; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_word_listening, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here whenever attachToParent is true, so a non-null parent is
      // required in that case.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static WordListeningBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was missing, and the error message below can report it.
    int id;
    // A labelled block. Each null lookup breaks out, skipping the constructor and falling through
    // to the throw; only full success returns from inside the block.
    missingId: {
      id = R.id.backIcon;
      // Searches rootView's descendants for the ID and returns null if none matches. Each check
      // that follows stops at the first absent view, so a layout missing several views reports
      // only the earliest one in this order.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottom_line1;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomview;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      FrameLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.constraintLayout_all;
      ConstraintLayout constraintLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAll == null) {
        break missingId;
      }

      id = R.id.constraintLayout_simple;
      ConstraintLayout constraintLayoutSimple = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSimple == null) {
        break missingId;
      }

      // This ID, like the tv_title ID further down, comes from the com.valmevik.ntadsdk R class,
      // so it resolves to that package's resource ID for the name.
      id = com.valmevik.ntadsdk.R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Wrapping happens immediately, so any checks inside NetworkErrorViewBinding.bind run before
      // the remaining lookups below, and anything it throws propagates unchanged.
      NetworkErrorViewBinding binding_error = NetworkErrorViewBinding.bind(error);

      id = R.id.error_layout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.first_page;
      ConstraintLayout firstPage = ViewBindings.findChildViewById(rootView, id);
      if (firstPage == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_loading;
      AppCompatImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_playbg;
      ImageView imgPlaybg = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaybg == null) {
        break missingId;
      }

      id = R.id.img_previous;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.img_ybg;
      ImageView imgYbg = ViewBindings.findChildViewById(rootView, id);
      if (imgYbg == null) {
        break missingId;
      }

      id = R.id.iv_error_image_1;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.iv_play_example;
      LottieAnimationView ivPlayExample = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayExample == null) {
        break missingId;
      }

      id = R.id.iv_play_word1;
      LottieAnimationView ivPlayWord1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWord1 == null) {
        break missingId;
      }

      id = R.id.iv_play_word2;
      LottieAnimationView ivPlayWord2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWord2 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.switch_control;
      CheckBox switchControl = ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      id = R.id.switch_sentence;
      CheckBox switchSentence = ViewBindings.findChildViewById(rootView, id);
      if (switchSentence == null) {
        break missingId;
      }

      id = R.id.top_line1;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_error_text_1;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_example;
      SpanTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_example_title;
      TextView tvExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      TextView tvEye = ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_root;
      TextView tvRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvRoot == null) {
        break missingId;
      }

      id = R.id.tv_symbol1;
      TextView tvSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.tv_symbol2;
      TextView tvSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      // Another ID resolved through the com.valmevik.ntadsdk R class rather than this app's R.
      id = com.valmevik.ntadsdk.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_control;
      TextView tvTitleControl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleControl == null) {
        break missingId;
      }

      id = R.id.tv_title_read;
      TextView tvTitleRead = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRead == null) {
        break missingId;
      }

      id = R.id.tv_word1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded. A root of any
      // other type gives a ClassCastException here rather than the missing-view exception.
      return new WordListeningBinding((ConstraintLayout) rootView, backIcon, bottomLine, bottomView,
          btnRetry, clDetail, constraintContent, constraintLayoutAll, constraintLayoutSimple,
          binding_error, errorLayout, firstPage, imgBottom, imgLoading, imgNext, imgPlay, imgPlaybg,
          imgPrevious, imgYbg, ivErrorImage, ivPlayExample, ivPlayWord1, ivPlayWord2, loadingLayout,
          rl, switchControl, switchSentence, topLine, tvErrorText, tvExample, tvExampleTitle,
          tvExplain, tvEye, tvPage, tvRoot, tvSymbol1, tvSymbol2, tvTitle, tvTitleControl,
          tvTitleRead, tvWord1, tvWord2);
    }
    // Converts the numeric ID into its full resource name. For example, if only tv_word2 is
    // absent, every earlier check passes, id is left at R.id.tv_word2, and the message ends with
    // that resource's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unset; the message appends the name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
