/*
 * Binds a study group share layout holding a round scene image, two further images and two texts
 * under a ConstraintLayout root. bind finds the five children in a fixed order. The first absent
 * one goes to missing, which always throws a NullPointerException naming that id. The root is cast
 * only after every child was found, so a binding exists only for a complete tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.csdn.roundview.RoundImageView;
import com.cynevex.jdfastjdc.R;

/** Binding class for study_group_share_layout.xml. */
public final class StudyGroupShareLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as RoundImageView, so a view of another class under img_scence fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final RoundImageView sceneImage;
    @NonNull
    public final ImageView zxingImage;
    @NonNull
    public final ImageView locationImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView mileText;

    public StudyGroupShareLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull RoundImageView sceneImage,
            @NonNull ImageView zxingImage,
            @NonNull ImageView locationImage,
            @NonNull TextView firstText,
            @NonNull TextView mileText) {
        this.root = root;
        this.sceneImage = sceneImage;
        this.zxingImage = zxingImage;
        this.locationImage = locationImage;
        this.firstText = firstText;
        this.mileText = mileText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StudyGroupShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyGroupShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated unattached and then added by hand when asked. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.study_group_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyGroupShareLayoutBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so missing can name it. For example, if tv1 is absent, the
        // message is built from R.id.tv1.
        int id = R.id.img_scence;
        RoundImageView sceneImage = ViewBindings.findChildViewById(rootView, R.id.img_scence);
        if (sceneImage == null) {
            return missing(rootView, id);
        }

        id = R.id.img_zxing;
        ImageView zxingImage = ViewBindings.findChildViewById(rootView, R.id.img_zxing);
        if (zxingImage == null) {
            return missing(rootView, id);
        }

        id = R.id.iv_location;
        ImageView locationImage = ViewBindings.findChildViewById(rootView, R.id.iv_location);
        if (locationImage == null) {
            return missing(rootView, id);
        }

        // The field name does not follow the id: firstText holds the view found under tv1.
        id = R.id.tv1;
        TextView firstText = ViewBindings.findChildViewById(rootView, R.id.tv1);
        if (firstText == null) {
            return missing(rootView, id);
        }

        id = R.id.tv_mile;
        TextView mileText = ViewBindings.findChildViewById(rootView, R.id.tv_mile);
        if (mileText == null) {
            return missing(rootView, id);
        }

        // The cast comes after all five lookups. A root of another layout type throws
        // ClassCastException here.
        return new StudyGroupShareLayoutBinding(
                (ConstraintLayout) rootView,
                sceneImage,
                zxingImage,
                locationImage,
                firstText,
                mileText);
    }

    /**
     * Never returns normally. The binding return type only lets each branch in bind write return
     * missing(...).
     */
    private static StudyGroupShareLayoutBinding missing(@NonNull View rootView, int missingId) {
        // The numeric id is turned into its resource name, so the message identifies the absent
        // view.
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
