/*
 * Binds a dialog layout for phone entry and a verification code, holding its two edit fields,
 * images, divider views and action texts. The inflate overloads create the root and hand it to
 * bind, which resolves the required children in order and throws on the first one absent. Only
 * when all of them are found does the constructor run. getRoot returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View lineNum;

  @NonNull
  public final View linePassword;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Keeps each reference exactly as passed; nothing is copied, checked or created here.
   */
  public DialogBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivPassword,
      @NonNull ImageView ivPhone, @NonNull ImageView ivTop, @NonNull View lineNum,
      @NonNull View linePassword, @NonNull TextView tvConfirm, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.ivTop = ivTop;
    this.lineNum = lineNum;
    this.linePassword = linePassword;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns where the root ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; attaching, if asked for, happens
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A successful pass leaves the block only through the return; every failing lookup breaks out
    // with id still set to the id it searched for.
    missingId: {
      id = R.id.et_code;
      // The lookup searches below rootView, not rootView itself, and casts to AppCompatEditText,
      // so a matching id on a plain view of another class throws ClassCastException.
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // ivBack, ivBg and tvConfirm take their ids from com.valmevik.ntadsdk.R. The layout's views
      // must carry those exact id values, or the lookup returns null.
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

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line_num;
      // lineNum and linePassword are held only as View, so any view class with these ids satisfies
      // the lookup.
      View lineNum = ViewBindings.findChildViewById(rootView, id);
      if (lineNum == null) {
        break missingId;
      }

      id = R.id.line_password;
      View linePassword = ViewBindings.findChildViewById(rootView, id);
      if (linePassword == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found, so a missing
      // child is reported before a wrong root type.
      return new DialogBindPhoneBinding((ConstraintLayout) rootView, etCode, etPhone, ivBack, ivBg,
          ivPassword, ivPhone, ivTop, lineNum, linePassword, tvConfirm, tvGetCode);
    }
    // Converts the saved id to its "package:id/entry" name; an absent tv_get_code, for example,
    // yields a message ending in ":id/tv_get_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
