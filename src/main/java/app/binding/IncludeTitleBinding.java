/*
 * Binds the include_title layout: a ConstraintLayout root with a back ImageView and a second
 * ImageView found by setttingIv. bind checks the two children in order and throws
 * NullPointerException naming the first missing ID. room is not a separate lookup but the root
 * itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class IncludeTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Same object as rootView: bind assigns it from the root cast, not from a child lookup.
     */
    @NonNull
    public final ConstraintLayout room;

    @NonNull
    public final ImageView settingIv;

    /**
     * The setttingIv parameter feeds the settingIv field; the spellings differ but they hold the
     * same view.
     */
    public IncludeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
                               @NonNull ConstraintLayout room, @NonNull ImageView setttingIv) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.room = room;
        this.settingIv = setttingIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static IncludeTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // room needs no null check because it is the root. The cast throws ClassCastException
            // for a non-ConstraintLayout root before setttingIv is searched.
            ConstraintLayout room = (ConstraintLayout) rootView;

            id = R.id.setttingIv;
            ImageView setttingIv = ViewBindings.findChildViewById(rootView, id);
            if (setttingIv == null) {
                break missingId;
            }

            return new IncludeTitleBinding((ConstraintLayout) rootView, ivBack, room, setttingIv);
        }
        // If ivBack is absent, id still holds R.id.ivBack and the message ends with that ID's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
