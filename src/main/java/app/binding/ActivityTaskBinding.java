/*
 * Holds typed references to the views of the activity_task layout: a frame container, a back
 * image, two dot and two star images, and a radio group with two radio buttons. Callers get an
 * instance from either inflate overload, which inflates the layout and hands the root to bind, or
 * call bind directly on a view tree they already have. bind looks up every required child and
 * builds the instance only when all nine are present. Otherwise it throws, naming the first
 * missing ID. The fields are final and set once by the constructor, so an instance keeps pointing
 * at the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.ntadsdk.R;

/**
 * 任务页面
 */
public final class ActivityTaskBinding implements ViewBinding {

    /**
     * Root of the bound tree, the same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTab1Dot;
    @NonNull
    public final ImageView ivTab1Star;
    @NonNull
    public final ImageView ivTab2Dot;
    @NonNull
    public final ImageView ivTab2Star;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbDaily;
    @NonNull
    public final RadioButton rbGrowth;

    /**
     * Stores the references as given without checking them; bind calls it only after every child
     * lookup returned non-null.
     */
    public ActivityTaskBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
                                @NonNull ImageView ivBack, @NonNull ImageView ivTab1Dot,
                                @NonNull ImageView ivTab1Star, @NonNull ImageView ivTab2Dot,
                                @NonNull ImageView ivTab2Star, @NonNull RadioGroup radioGroup,
                                @NonNull RadioButton rbDaily, @NonNull RadioButton rbGrowth) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivTab1Dot = ivTab1Dot;
        this.ivTab1Star = ivTab1Star;
        this.ivTab2Dot = ivTab2Dot;
        this.ivTab2Star = ivTab2Star;
        this.radioGroup = radioGroup;
        this.rbDaily = rbDaily;
        this.rbGrowth = rbGrowth;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, the object bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the layout's root gets no layout params from a
     * parent; use the three-argument form when a parent is known.
     */
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passes attachToRoot as false even when attaching, so the parent only supplies layout
        // params and the attach happens explicitly below; this keeps inflate returning the
        // layout's own root rather than the parent.
        View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_task, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskBinding bind(@NonNull View rootView) {
        // id always holds the ID last looked up, so when a lookup fails the exception names
        // exactly that view; for example, if iv_back is found but iv_tab1_dot is not, id is left
        // at iv_tab1_dot and the nested ifs fall through to the throw.
        int id;
        id = com.cynevex.jdfastjdc.R.id.flContainer;
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer != null) {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = com.cynevex.jdfastjdc.R.id.iv_tab1_dot;
                ImageView ivTab1Dot = ViewBindings.findChildViewById(rootView, id);
                if (ivTab1Dot != null) {
                    id = com.cynevex.jdfastjdc.R.id.iv_tab1_star;
                    ImageView ivTab1Star = ViewBindings.findChildViewById(rootView, id);
                    if (ivTab1Star != null) {
                        id = com.cynevex.jdfastjdc.R.id.iv_tab2_dot;
                        ImageView ivTab2Dot = ViewBindings.findChildViewById(rootView, id);
                        if (ivTab2Dot != null) {
                            id = com.cynevex.jdfastjdc.R.id.iv_tab2_star;
                            ImageView ivTab2Star = ViewBindings.findChildViewById(rootView, id);
                            if (ivTab2Star != null) {
                                id = com.cynevex.jdfastjdc.R.id.radioGroup;
                                RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                                if (radioGroup != null) {
                                    id = com.cynevex.jdfastjdc.R.id.rb_daily;
                                    RadioButton rbDaily = ViewBindings.findChildViewById(rootView, id);
                                    if (rbDaily != null) {
                                        id = com.cynevex.jdfastjdc.R.id.rb_growth;
                                        RadioButton rbGrowth = ViewBindings.findChildViewById(rootView, id);
                                        if (rbGrowth != null) {
                                            // Reached only when all nine child lookups succeeded;
                                            // the cast throws ClassCastException if the root is
                                            // not a ConstraintLayout.
                                            return new ActivityTaskBinding((ConstraintLayout)rootView, flContainer,
                                                    ivBack, ivTab1Dot, ivTab1Star, ivTab2Dot, ivTab2Star,
                                                    radioGroup, rbDaily, rbGrowth);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
