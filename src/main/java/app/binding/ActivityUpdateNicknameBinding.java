/*
 * Binds the nickname editing layout, exposing its root ConstraintLayout, an EditText and a
 * TextView. inflate builds the tree and calls bind. bind requires both children, checks the edit
 * text first, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class ActivityUpdateNicknameBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText nickNameEditText;

    @NonNull
    public final TextView updateText;

    /**
     * Stores references unchanged; nickNameEt and updateTv are kept as nickNameEditText and
     * updateText.
     */
    public ActivityUpdateNicknameBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText nickNameEt, @NonNull TextView updateTv) {
        this.rootView = rootView;
        this.nickNameEditText = nickNameEt;
        this.updateText = updateTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only on request, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_update_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateNicknameBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        // If the edit text is absent, the text view is never searched for and the message names
        // the edit text's id.
        missingId: {
            id = 2131297699;
            EditText nickNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nickNameEditText == null) {
                break missingId;
            }

            id = 2131298578;
            TextView updateText = ViewBindings.findChildViewById(rootView, id);
            if (updateText == null) {
                break missingId;
            }

            // The root is cast, so the layout's top element must be a ConstraintLayout or this
            // line throws ClassCastException.
            return new ActivityUpdateNicknameBinding((ConstraintLayout) rootView, nickNameEditText,
                    updateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
