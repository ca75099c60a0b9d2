/*
 * Maps the activity_settings layout onto 44 typed fields: the ConstraintLayout root plus 43
 * required descendants, among them an AvatarView, a StickyScrollView, eight CheckBox toggles and
 * many TextViews. inflate builds the tree and passes it to bind, which looks up every child by id
 * in a fixed order, stops at the first one missing, and otherwise hands them all to the
 * constructor in its parameter order. The object holds nothing beyond these final references, so
 * callers read views through its fields and give getRoot to whatever displays the screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amar.library.ui.StickyScrollView;
import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.AvatarView;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final ConstraintLayout constrain3;

  @NonNull
  public final TextView esTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTietie;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView musicTv;

  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final TextView soundTv;

  /**
   * Like the other toggles, switch1 and switch2 are typed as CheckBox, so the layout must supply a
   * CheckBox or a subclass under each of their ids.
   */
  @NonNull
  public final CheckBox switch1;

  @NonNull
  public final CheckBox switch2;

  @NonNull
  public final CheckBox switchAutoSentence;

  @NonNull
  public final CheckBox switchAutoSubmit;

  @NonNull
  public final CheckBox switchAutoWord;

  @NonNull
  public final CheckBox switchFastEnter;

  @NonNull
  public final CheckBox switchVibrate;

  @NonNull
  public final CheckBox switchWordType;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvOpenWechat;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWordNum;

  @NonNull
  public final TextView tvWordType;

  @NonNull
  public final TextView usTv;

  @NonNull
  public final TextView vibration;

  /**
   * All 44 parameters are positional and many share a type, so a call that swaps two TextViews or
   * two CheckBoxes still compiles and binds the wrong view to a field; bind passes them in field
   * declaration order.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout constrain1, @NonNull ConstraintLayout constrain3,
      @NonNull TextView esTv, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivMore, @NonNull ImageView ivTietie, @NonNull LinearLayout llVoice,
      @NonNull TextView musicTv, @NonNull StickyScrollView scrollView, @NonNull TextView soundTv,
      @NonNull CheckBox switch1, @NonNull CheckBox switch2, @NonNull CheckBox switchAutoSentence,
      @NonNull CheckBox switchAutoSubmit, @NonNull CheckBox switchAutoWord,
      @NonNull CheckBox switchFastEnter, @NonNull CheckBox switchVibrate,
      @NonNull CheckBox switchWordType, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView tvAboutUs,
      @NonNull TextView tvCache, @NonNull TextView tvCheckUpdate, @NonNull TextView tvClearCache,
      @NonNull TextView tvFeedback, @NonNull TextView tvName, @NonNull TextView tvNotification,
      @NonNull TextView tvOpenWechat, @NonNull TextView tvPrivacySetting,
      @NonNull TextView tvVersion, @NonNull TextView tvWordNum, @NonNull TextView tvWordType,
      @NonNull TextView usTv, @NonNull TextView vibration) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.clBottom = clBottom;
    this.clName = clName;
    this.constrain1 = constrain1;
    this.constrain3 = constrain3;
    this.esTv = esTv;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.ivTietie = ivTietie;
    this.llVoice = llVoice;
    this.musicTv = musicTv;
    this.scrollView = scrollView;
    this.soundTv = soundTv;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switchAutoSentence = switchAutoSentence;
    this.switchAutoSubmit = switchAutoSubmit;
    this.switchAutoWord = switchAutoWord;
    this.switchFastEnter = switchFastEnter;
    this.switchVibrate = switchVibrate;
    this.switchWordType = switchWordType;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.tvAboutUs = tvAboutUs;
    this.tvCache = tvCache;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvClearCache = tvClearCache;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvNotification = tvNotification;
    this.tvOpenWechat = tvOpenWechat;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvVersion = tvVersion;
    this.tvWordNum = tvWordNum;
    this.tvWordType = tvWordType;
    this.usTv = usTv;
    this.vibration = vibration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the inflated root, so this is the view
    // to set as content or to add to a container.
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no ViewGroup to generate LayoutParams,
    // and the returned tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams for the root; attaching is done
    // separately below, so attachToParent true with a null parent makes addView dereference null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup assigns id before searching, so breaking out of this block reaches the throw
    // with id naming the first missing view in this order; for instance, if cl_bottom is present
    // but cl_name is absent, clName's lookup breaks and the message names cl_name, and nothing
    // after it is searched.
    missingId: {
      // This id comes from a different package's R class than most lookups; the constant is an
      // int, and findChildViewById matches it against the ids of views under the root.
      id = com.valmevik.ntadsdk.R.id.avatar_view;
      // findChildViewById searches the root's children, not the root itself, and its result is
      // cast to the declared type, so a view under this id of another class throws
      // ClassCastException instead of taking the missing-view path.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.constrain1;
      ConstraintLayout constrain1 = ViewBindings.findChildViewById(rootView, id);
      if (constrain1 == null) {
        break missingId;
      }

      id = R.id.constrain3;
      ConstraintLayout constrain3 = ViewBindings.findChildViewById(rootView, id);
      if (constrain3 == null) {
        break missingId;
      }

      id = R.id.es_tv;
      TextView esTv = ViewBindings.findChildViewById(rootView, id);
      if (esTv == null) {
        break missingId;
      }

      // ivBack and ivBg also use ids from that other R class, while ivMore and ivTietie use the
      // app's own.
      id = com.valmevik.ntadsdk.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_tietie;
      ImageView ivTietie = ViewBindings.findChildViewById(rootView, id);
      if (ivTietie == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.musicTv;
      TextView musicTv = ViewBindings.findChildViewById(rootView, id);
      if (musicTv == null) {
        break missingId;
      }

      // The lookup is declared as the library's StickyScrollView, so the layout must place that
      // class, or a subclass, under this id for the cast to pass.
      id = com.valmevik.ntadsdk.R.id.scroll_view;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.soundTv;
      TextView soundTv = ViewBindings.findChildViewById(rootView, id);
      if (soundTv == null) {
        break missingId;
      }

      // Eight consecutive lookups bind CheckBox toggles; the ids mix switch1, without an
      // underscore, and switch_2, with one, while the fields are switch1 and switch2.
      id = R.id.switch1;
      CheckBox switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch_2;
      CheckBox switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch_auto_sentence;
      CheckBox switchAutoSentence = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSentence == null) {
        break missingId;
      }

      id = R.id.switch_auto_submit;
      CheckBox switchAutoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSubmit == null) {
        break missingId;
      }

      id = R.id.switch_auto_word;
      CheckBox switchAutoWord = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoWord == null) {
        break missingId;
      }

      id = R.id.switch_fast_enter;
      CheckBox switchFastEnter = ViewBindings.findChildViewById(rootView, id);
      if (switchFastEnter == null) {
        break missingId;
      }

      id = R.id.switch_vibrate;
      CheckBox switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.switch_word_type;
      CheckBox switchWordType = ViewBindings.findChildViewById(rootView, id);
      if (switchWordType == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // text2 takes its id from Coil's gif module R class, unlike text1 and text3 to text7, which
      // use the app's R class.
      id = coil.gif.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // tvName and tvVersion take ids from the other package's R class, while the TextViews around
      // them use the app's own R class.
      id = com.valmevik.ntadsdk.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_open_wechat;
      TextView tvOpenWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWechat == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      TextView tvPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_word_num;
      TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      id = R.id.tv_word_type;
      TextView tvWordType = ViewBindings.findChildViewById(rootView, id);
      if (tvWordType == null) {
        break missingId;
      }

      id = R.id.us_tv;
      TextView usTv = ViewBindings.findChildViewById(rootView, id);
      if (usTv == null) {
        break missingId;
      }

      // This is the last of the 43 lookups; passing it means every required view was found and the
      // constructor can run.
      id = R.id.vibration;
      TextView vibration = ViewBindings.findChildViewById(rootView, id);
      if (vibration == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing child is reported before any
      // ClassCastException from a root that is not a ConstraintLayout.
      return new SettingsBinding((ConstraintLayout) rootView, avatarView, clBottom, clName,
          constrain1, constrain3, esTv, ivBack, ivBg, ivMore, ivTietie, llVoice, musicTv,
          scrollView, soundTv, switch1, switch2, switchAutoSentence, switchAutoSubmit,
          switchAutoWord, switchFastEnter, switchVibrate, switchWordType, text1, text2, text3,
          text4, text5, text6, text7, tvAboutUs, tvCache, tvCheckUpdate, tvClearCache, tvFeedback,
          tvName, tvNotification, tvOpenWechat, tvPrivacySetting, tvVersion, tvWordNum, tvWordType,
          usTv, vibration);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message names the
    // failing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
