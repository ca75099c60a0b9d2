/*
 * Binds the activity_privacy_setting layout to typed, final fields through the same
 * inflate-then-bind path. inflate creates the tree without attaching it, attaches it to parent if
 * asked, and passes the root to bind. bind looks up each required id in turn and throws a
 * NullPointerException naming the first one that is absent. Otherwise it builds the holder, whose
 * getRoot returns the root ConstraintLayout.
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

import com.cynevex.jdfastjdc.R;

/**
 * 隐私设置
 */
public final class PrivacySettingBinding implements ViewBinding {
    /**
     * bind casts the incoming root to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to id ck_recommand; bind throws ClassCastException if that id is on anything other
     * than a CheckBox.
     */
    @NonNull
    public final CheckBox ckRecommand;

    @NonNull
    public final ConstraintLayout clPrivacy;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final TextView tvAdPrivacyRecommand;

    /**
     * Assigns views as given without checks; bind is the path that ensures each one was found.
     */
    public PrivacySettingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckRecommand,
            @NonNull ConstraintLayout clPrivacy, @NonNull ImageView ivBack,
            @NonNull ImageView ivFirst, @NonNull ImageView ivQuestion,
            @NonNull LinearLayout llPrivacy, @NonNull TextView tvAdPrivacyRecommand) {
        this.rootView = rootView;
        this.ckRecommand = ckRecommand;
        this.clPrivacy = clPrivacy;
        this.ivBack = ivBack;
        this.ivFirst = ivFirst;
        this.ivQuestion = ivQuestion;
        this.llPrivacy = llPrivacy;
        this.tvAdPrivacyRecommand = tvAdPrivacyRecommand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that bind receives the layout root rather than parent;
        // attaching happens below.
        View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacySettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A failed lookup breaks here past the return to the throw, so id then holds the id that
        // was not found.
        missingId: {
            id = R.id.ck_recommand;
            CheckBox ckRecommand = ViewBindings.findChildViewById(rootView, id);
            if (ckRecommand == null) {
                break missingId;
            }

            id = R.id.cl_privacy;
            ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (clPrivacy == null) {
                break missingId;
            }

            // ivBack and ivQuestion use ids from the ad SDK's R class (com.valmevik.ntadsdk), so
            // the layout must carry those ids rather than ones defined by the app.
            id = com.valmevik.ntadsdk.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_first;
            ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = com.valmevik.ntadsdk.R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.llPrivacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_adPrivacyRecommand;
            TextView tvAdPrivacyRecommand = ViewBindings.findChildViewById(rootView, id);
            if (tvAdPrivacyRecommand == null) {
                break missingId;
            }

            // Runs only after all lookups succeed; the argument order must match the constructor's
            // parameters.
            return new PrivacySettingBinding((ConstraintLayout) rootView, ckRecommand, clPrivacy,
                    ivBack, ivFirst, ivQuestion, llPrivacy, tvAdPrivacyRecommand);
        }
        // Converts the failing id to its package:type/entry name so the exception says which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
