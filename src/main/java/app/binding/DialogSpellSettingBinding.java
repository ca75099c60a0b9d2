/*
 * Binds the dialog_spell_setting_view layout to a CheckBox switch and a title TextView under a
 * ConstraintLayout root. inflate inflates the layout without attaching it and delegates to bind.
 * bind looks up the two children in order and either builds the binding or throws
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class DialogSpellSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox ivSwitch;

    @NonNull
    public final TextView tvTitle;

    public DialogSpellSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ivSwitch,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSwitch = ivSwitch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpellSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpellSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies the root's layout params here. Attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_spell_setting_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DialogSpellSettingBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched, so the code after the labelled block can report
        // which view was missing.
        int id;
        missingId:
        {
            // The result is assigned to a CheckBox, so the view with this ID must be a CheckBox or
            // a subclass, or the assignment throws ClassCastException.
            id = R.id.iv_switch;
            CheckBox ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            // The title ID is taken from the com.valmevik.ntadsdk R class, not the app's own.
            id = com.valmevik.ntadsdk.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSpellSettingBinding((ConstraintLayout) rootView, ivSwitch, tvTitle);
        }
        // If iv_switch is absent, id is still R.id.iv_switch and tv_title is never checked, so the
        // message carries the switch's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
