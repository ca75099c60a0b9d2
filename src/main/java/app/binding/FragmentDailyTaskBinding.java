/*
 * Binds the fragment_daily_task layout, whose ConstraintLayout root also serves as the clHost
 * field. The view_network child is wrapped in its own NetworkErrorBinding so the nested layout's
 * views are reachable through viewNetwork. inflate builds the tree and passes the root to bind,
 * which looks up twelve children by id, takes clHost from the root without a lookup, and then
 * binds the nested view. Any missing id ends the lookups with a NullPointerException naming that
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.R;

/**
 * Holds fourteen references: the root, clHost, eleven views found by id, and one nested binding
 * built over the twelfth found view. clHost and rootView point to the same object.
 */
public final class FragmentDailyTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clDailyContainer;
    /**
     * Always the same ConstraintLayout as rootView, because bind casts the root into this field
     * instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout clHost;
    @NonNull
    public final ConstraintLayout clSignContainer;
    @NonNull
    public final ConstraintLayout clWeekContainer;
    /**
     * Declared as plain View, so any view class under the id header is accepted without a cast
     * failure.
     */
    @NonNull
    public final View header;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieBackground;
    /**
     * The three RecyclerViews are stored as found; this class sets nothing on them, so they hold
     * only what the layout file configured.
     */
    @NonNull
    public final RecyclerView rvDailyTask;
    @NonNull
    public final RecyclerView rvSign;
    @NonNull
    public final RecyclerView rvWeekTask;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvText;
    /**
     * A child binding, not a View. Its own root is the view with id view_network, and its fields
     * come from NetworkErrorBinding.bind.
     */
    @NonNull
    public final NetworkErrorBinding viewNetwork;
    public FragmentDailyTaskBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDailyContainer,
            @NonNull ConstraintLayout clHost,
            @NonNull ConstraintLayout clSignContainer,
            @NonNull ConstraintLayout clWeekContainer,
            @NonNull View header,
            @NonNull ImageView ivBg,
            @NonNull com.airbnb.lottie.LottieAnimationView lottieBackground,
            @NonNull RecyclerView rvDailyTask,
            @NonNull RecyclerView rvSign,
            @NonNull RecyclerView rvWeekTask,
            @NonNull TextView tvNumber,
            @NonNull TextView tvText,
            @NonNull NetworkErrorBinding viewNetwork
    ) {
        this.rootView = rootView;
        this.clDailyContainer = clDailyContainer;
        this.clHost = clHost;
        this.clSignContainer = clSignContainer;
        this.clWeekContainer = clWeekContainer;
        this.header = header;
        this.ivBg = ivBg;
        this.lottieBackground = lottieBackground;
        this.rvDailyTask = rvDailyTask;
        this.rvSign = rvSign;
        this.rvWeekTask = rvWeekTask;
        this.tvNumber = tvNumber;
        this.tvText = tvText;
        this.viewNetwork = viewNetwork;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentDailyTaskBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is applied after inflation so that root itself reaches bind. With true,
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_daily_task, parent, false);
                        if (attachToParent) {
                            parent.addView(root);
                                        }
        return FragmentDailyTaskBinding.bind(root);
    }
    @NonNull
    public static FragmentDailyTaskBinding bind(@NonNull View rootView) {
                      // id holds the view being looked up, so a missing one can be named in the exception.
                      int id;
                      missingId: {
                              id = R.id.cl_daily_container;
                                        ConstraintLayout clDailyContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (clDailyContainer == null) {
                                                break missingId;
                                                            }

                              // No lookup happens here. The cast runs after cl_daily_container is
                              // found and before cl_sign_container is searched, so a root that is
                              // not a ConstraintLayout fails here with ClassCastException even if
                              // later ids are missing.
                              ConstraintLayout clHost = (ConstraintLayout) rootView;

                              id = R.id.cl_sign_container;
                                        ConstraintLayout clSignContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (clSignContainer == null) {
                                                break missingId;
                                                            }

                              id = R.id.cl_week_container;
                                        ConstraintLayout clWeekContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (clWeekContainer == null) {
                                                break missingId;
                                                            }

                              // header is looked up as View, the broadest type, so only its
                              // presence is checked.
                              id = R.id.header;
                                        View header = ViewBindings.findChildViewById(rootView, id);
                                        if (header == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_bg;
                                        ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
                                        if (ivBg == null) {
                                                break missingId;
                                                            }

                              id = R.id.lottie_background;
                                        com.airbnb.lottie.LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
                                        if (lottieBackground == null) {
                                                break missingId;
                                                            }

                              // rv_daily_task, rv_sign and rv_week_task are each looked up as
                              // RecyclerView. A layout that uses another view class under one of
                              // these ids fails with ClassCastException.
                              id = R.id.rv_daily_task;
                                        RecyclerView rvDailyTask = ViewBindings.findChildViewById(rootView, id);
                                        if (rvDailyTask == null) {
                                                break missingId;
                                                            }

                              id = R.id.rv_sign;
                                        RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
                                        if (rvSign == null) {
                                                break missingId;
                                                            }

                              id = R.id.rv_week_task;
                                        RecyclerView rvWeekTask = ViewBindings.findChildViewById(rootView, id);
                                        if (rvWeekTask == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_number;
                                        TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
                                        if (tvNumber == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_text;
                                        TextView tvText = ViewBindings.findChildViewById(rootView, id);
                                        if (tvText == null) {
                                                break missingId;
                                                            }

                              // view_network is fetched as a plain View first, so the missing-id
                              // path can report it like any other child.
                              id = R.id.view_network;
                                        View viewNetwork = ViewBindings.findChildViewById(rootView, id);
                                        if (viewNetwork == null) {
                                                break missingId;
                                                            }
                                        // Runs only after all twelve lookups succeed.
                                        // NetworkErrorBinding.bind then checks the nested layout
                                        // on its own, and any exception it throws passes out of
                                        // this method uncaught.
                                        NetworkErrorBinding binding_viewNetwork = NetworkErrorBinding.bind(viewNetwork);

                              // rootView and clHost receive the same root object. The last slot
                              // stores the nested binding, not the raw view_network View.
                              return new FragmentDailyTaskBinding((ConstraintLayout) rootView, clDailyContainer,
                                clHost, clSignContainer, clWeekContainer, header, ivBg,
                                                                lottieBackground, rvDailyTask, rvSign, rvWeekTask, tvNumber, tvText,
                                                                binding_viewNetwork);
                                                }
                      // If view_network itself is the missing child, id equals R.id.view_network
                      // here and the nested bind is never reached.
                      String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
}
