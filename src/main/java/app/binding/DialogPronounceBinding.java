/*
 * Holds typed references to the views of the dialog_pronounce layout so callers need no lookups of
 * their own. Either inflate overload passes the inflated root to bind. Bind looks up sixteen child
 * views by id and passes them, with the cast root, to the constructor. The object only stores
 * these references in final fields and does no later work. If any of the sixteen ids is absent,
 * bind throws before an instance exists, so every field of a constructed binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

/**
 * A view binding class for the layout {@code R.layout.dialog_pronounce}.
 */
public final class DialogPronounceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView autoIv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView esText;

  @NonNull
  public final ImageView easyIcon;

  @NonNull
  public final ImageView easyTipIcon;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout easyLayout;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout sentenceLayout;

  @NonNull
  public final LinearLayout wrongLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView sentenceAutoIcon;

  @NonNull
  public final TextView orderContentText;

  @NonNull
  public final TextView usText;

  /**
   * Parameters are positional and many share a type, such as the seven LinearLayouts. If the
   * argument order in bind drifts from this list, it still compiles but points fields at the wrong
   * views. Keep both lists aligned when adding or removing a view.
   */
  public DialogPronounceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView autoIv,
      @NonNull ConstraintLayout consltop, @NonNull TextView esTv, @NonNull ImageView ivEasy,
      @NonNull ImageView ivEasyTip, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llEasy, @NonNull LinearLayout llVoice, @NonNull LinearLayout llorder,
      @NonNull LinearLayout llsentence, @NonNull LinearLayout llwrong,
      @NonNull RecyclerView recycleview, @NonNull ImageView sentenceautoIv,
      @NonNull TextView tvOrdercontent, @NonNull TextView usTv) {
    this.root = rootView;
    this.autoIv = autoIv;
    this.topLayout = consltop;
    this.esText = esTv;
    this.easyIcon = ivEasy;
    this.easyTipIcon = ivEasyTip;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.easyLayout = llEasy;
    this.voiceLayout = llVoice;
    this.orderLayout = llorder;
    this.sentenceLayout = llsentence;
    this.wrongLayout = llwrong;
    this.recycler = recycleview;
    this.sentenceAutoIcon = sentenceautoIv;
    this.orderContentText = tvOrdercontent;
    this.usText = usTv;
  }

  /**
   * Returns the root given to the constructor, which bind takes by casting the view it received,
   * not by an id lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached; the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static DialogPronounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. The parent is
   * still passed so that layout params can be generated for the root, and the explicit addView
   * below does the attaching. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static DialogPronounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pronounce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPronounceBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails the message names that view; if
    // several views are missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.autoIv;
      ImageView autoIv = ViewBindings.findChildViewById(rootView, id);
      if (autoIv == null) {
        break missingId;
      }

      id = R.id.consl_top;
      ConstraintLayout consltop = ViewBindings.findChildViewById(rootView, id);
      if (consltop == null) {
        break missingId;
      }

      id = R.id.esTv;
      TextView esTv = ViewBindings.findChildViewById(rootView, id);
      if (esTv == null) {
        break missingId;
      }

      id = R.id.iv_easy;
      ImageView ivEasy = ViewBindings.findChildViewById(rootView, id);
      if (ivEasy == null) {
        break missingId;
      }

      id = R.id.iv_easy_tip;
      ImageView ivEasyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivEasyTip == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll_easy;
      LinearLayout llEasy = ViewBindings.findChildViewById(rootView, id);
      if (llEasy == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.llorder;
      LinearLayout llorder = ViewBindings.findChildViewById(rootView, id);
      if (llorder == null) {
        break missingId;
      }

      id = R.id.llsentence;
      LinearLayout llsentence = ViewBindings.findChildViewById(rootView, id);
      if (llsentence == null) {
        break missingId;
      }

      id = R.id.llwrong;
      LinearLayout llwrong = ViewBindings.findChildViewById(rootView, id);
      if (llwrong == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.sentenceautoIv;
      ImageView sentenceautoIv = ViewBindings.findChildViewById(rootView, id);
      if (sentenceautoIv == null) {
        break missingId;
      }

      id = R.id.tv_ordercontent;
      TextView tvOrdercontent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdercontent == null) {
        break missingId;
      }

      id = R.id.usTv;
      TextView usTv = ViewBindings.findChildViewById(rootView, id);
      if (usTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new DialogPronounceBinding((ConstraintLayout) rootView, autoIv, consltop, esTv, ivEasy,
          ivEasyTip, layout2, layout3, llEasy, llVoice, llorder, llsentence, llwrong, recycleview,
          sentenceautoIv, tvOrdercontent, usTv);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception text points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
