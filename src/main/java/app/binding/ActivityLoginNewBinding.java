/*
 * Looks up a fixed set of child views in an inflated login-screen layout and holds them as typed,
 * non-null fields, so callers never call findViewById themselves. There are two ways in: inflate
 * creates the layout and passes its root to bind, or bind is handed a root that already exists.
 * bind looks up every required id in a fixed order. It either returns a fully populated binding or
 * throws on the first id it cannot find. A finished binding has no mutable state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

/**
 * Immutable holder: every field is final and set once in the constructor, and no method changes it
 * afterwards.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, narrowed to ConstraintLayout; getRoot returns it, and
     * the other fields are views found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final ImageView btnLoginOnkey;

    @NonNull
    public final ImageView btnLoginQq;

    @NonNull
    public final ImageView btnLoginWechat;

    /**
     * Declared as a FrameLayout, so bind fails with a ClassCastException if the view found under
     * this id is some other widget type.
     */
    @NonNull
    public final FrameLayout checkLayout;

    @NonNull
    public final CheckBox checkPrivicy;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivLastCode;

    @NonNull
    public final ImageView ivLastOneKey;

    @NonNull
    public final ImageView ivLastQq;

    @NonNull
    public final ImageView ivLastWx;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final TextView textAllprivicy;

    @NonNull
    public final TextView tvOnkeyphone;

    @NonNull
    public final TextView tvTips;

    public ActivityLoginNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGetCode,
            @NonNull TextView btnLogin, @NonNull ImageView btnLoginOnkey,
            @NonNull ImageView btnLoginQq, @NonNull ImageView btnLoginWechat,
            @NonNull FrameLayout checkLayout, @NonNull CheckBox checkPrivicy,
            @NonNull EditText editCode, @NonNull EditText editPhone, @NonNull ImageView iconIv,
            @NonNull ImageView ivArrow, @NonNull ImageView ivBackground,
            @NonNull ImageView ivLastCode, @NonNull ImageView ivLastOneKey,
            @NonNull ImageView ivLastQq, @NonNull ImageView ivLastWx, @NonNull LinearLayout llCode,
            @NonNull LinearLayout llPhone, @NonNull TextView textAllprivicy,
            @NonNull TextView tvOnkeyphone, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
        this.btnLoginOnkey = btnLoginOnkey;
        this.btnLoginQq = btnLoginQq;
        this.btnLoginWechat = btnLoginWechat;
        this.checkLayout = checkLayout;
        this.checkPrivicy = checkPrivicy;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.iconIv = iconIv;
        this.ivArrow = ivArrow;
        this.ivBackground = ivBackground;
        this.ivLastCode = ivLastCode;
        this.ivLastOneKey = ivLastOneKey;
        this.ivLastQq = ivLastQq;
        this.ivLastWx = ivLastWx;
        this.llCode = llCode;
        this.llPhone = llPhone;
        this.textAllprivicy = textAllprivicy;
        this.tvOnkeyphone = tvOnkeyphone;
        this.tvTips = tvTips;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers get the concrete root
     * type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the returned root is detached and
     * the caller must add it to a hierarchy.
     */
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater only uses parent to build layout params; attaching
        // happens below, and only on request.
        View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_login_new, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first missing id aborts the whole bind, so ids after it
     * are never checked and no partial binding is returned.
     */
    @NonNull
    public static ActivityLoginNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed, and the error message can name it.
        int id;
        // The labeled block replaces a chain of nested ifs: any failed lookup breaks straight to
        // the error path after the block, and the normal exit is the return inside it.
        missingId: {
            id = com.cynevex.jdfastjdc.R.id.btn_get_code;
            // findChildViewById is generic, so the cast to the declared type happens at this
            // assignment; a view of the wrong class here throws ClassCastException, not the
            // missing-view error.
            TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.btn_login_onkey;
            ImageView btnLoginOnkey = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginOnkey == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.btn_login_qq;
            ImageView btnLoginQq = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginQq == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.btn_login_wechat;
            ImageView btnLoginWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginWechat == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.check_layout;
            FrameLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.check_privicy;
            CheckBox checkPrivicy = ViewBindings.findChildViewById(rootView, id);
            if (checkPrivicy == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.edit_code;
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.edit_phone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            // This id, like tv_tips further down, is read from the imported R class, while the
            // other ids use the fully qualified R class; both must resolve to ids inside this
            // layout.
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.iv_last_code;
            ImageView ivLastCode = ViewBindings.findChildViewById(rootView, id);
            if (ivLastCode == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.iv_last_one_key;
            ImageView ivLastOneKey = ViewBindings.findChildViewById(rootView, id);
            if (ivLastOneKey == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.iv_last_qq;
            ImageView ivLastQq = ViewBindings.findChildViewById(rootView, id);
            if (ivLastQq == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.iv_last_wx;
            ImageView ivLastWx = ViewBindings.findChildViewById(rootView, id);
            if (ivLastWx == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.text_allprivicy;
            TextView textAllprivicy = ViewBindings.findChildViewById(rootView, id);
            if (textAllprivicy == null) {
                break missingId;
            }

            id = com.cynevex.jdfastjdc.R.id.tv_onkeyphone;
            TextView tvOnkeyphone = ViewBindings.findChildViewById(rootView, id);
            if (tvOnkeyphone == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Cast is unchecked until run time: a root that is not a ConstraintLayout throws
            // ClassCastException here, even when every child was found.
            return new ActivityLoginNewBinding((ConstraintLayout) rootView, btnGetCode, btnLogin,
                    btnLoginOnkey, btnLoginQq, btnLoginWechat, checkLayout, checkPrivicy, editCode,
                    editPhone, iconIv, ivArrow, ivBackground, ivLastCode, ivLastOneKey, ivLastQq,
                    ivLastWx, llCode, llPhone, textAllprivicy, tvOnkeyphone, tvTips);
        }
        // getResourceName returns the full package:type/entry form. For example, if edit_code is
        // the first id missing, the message ends in a name of the form package:id/edit_code.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not a checked exception, so
        // callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
