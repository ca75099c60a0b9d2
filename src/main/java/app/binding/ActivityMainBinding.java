/*
 * Gives typed, final references to every required view of the main screen layout, so callers do
 * not repeat lookups. The inflate overloads build the view tree and hand it to bind. bind can also
 * be called directly on a tree inflated elsewhere. It looks up 35 children by id in a fixed order,
 * wraps three included sub-layouts in their own binding objects, and passes everything to the
 * constructor. A tree lacking any required child produces no binding; bind throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cynevex.jdfastjdc.widget.DragFrameLayout;
import com.cynevex.jdfastjdc.widget.MainTouchViewGroup;
import com.cynevex.jdfastjdc.widget.MyHorizontalScrollView;
import com.valmevik.ntadsdk.R;

/**
 * Instances are only as complete as the tree passed to bind: every field is set exactly once in
 * the constructor and never reassigned.
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * Top of the tree and the value getRoot returns; bind casts the view it receives to
     * FrameLayout, so the layout's top element has to be one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout blackMaskLayout;

    @NonNull
    public final ConstraintLayout packageListContainer;

    @NonNull
    public final ConstraintLayout sceneEditMenuContainer;

    /**
     * A nested binding rather than a view: the included sub-layout's own children are reached
     * through this object.
     */
    @NonNull
    public final IncludeHomeNavMenuBinding clbottomview;

    @NonNull
    public final DragFrameLayout dragLayout;

    @NonNull
    public final FrameLayout flCardHost;

    /**
     * Typed from the layout, so a view found under this id must really be a FrameLayout or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout flLayout;

    @NonNull
    public final FrameLayout flTietie;

    /**
     * The same object as rootView, because bind fills both from the single view it was given
     * instead of looking this one up.
     */
    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final ImageView homePlaceholderImage;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgConfirm;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final ImageView imgDownstair;

    @NonNull
    public final ImageView imgFurniture;

    @NonNull
    public final ImageView imgGou;

    @NonNull
    public final ImageView imgHamster;

    @NonNull
    public final ImageView imgNewusertask;

    @NonNull
    public final ImageView imgTietie;

    @NonNull
    public final ImageView imgTurnleft;

    @NonNull
    public final ImageView imgUpstair;

    @NonNull
    public final ImageView ivCloseTietie;

    @NonNull
    public final ImageView ivNewUserRewardTip;

    @NonNull
    public final ImageView ivWelfare;

    /**
     * Another nested binding for an included sub-layout, built in bind from the view found under
     * its id.
     */
    @NonNull
    public final HomeFunctionMenuBinding llFunction;

    @NonNull
    public final LinearLayout llNewusertask;

    @NonNull
    public final LottieAnimationView lottiedelimg;

    /**
     * Third nested binding; like the other two, only the included view's presence is checked in
     * this class before wrapping.
     */
    @NonNull
    public final MenuHeaderBinding menuHeaderViewCheese;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Custom view type; bind's lookup must find exactly this class (or a subclass) under the id,
     * or the typed assignment fails.
     */
    @NonNull
    public final MyHorizontalScrollView scrollView;

    @NonNull
    public final MainTouchViewGroup touchViewGroup;

    @NonNull
    public final TextView tvActTimer;

    /**
     * Both dot fields are typed ImageView, so the layout must declare image views for them
     * whatever their prefix suggests.
     */
    @NonNull
    public final ImageView tvFurnitureDot;

    @NonNull
    public final ImageView tvHamsterDot;

    /**
     * Declared as plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View viewline;

    public ActivityMainBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clBlackMask, @NonNull ConstraintLayout clPackageListContainer,
            @NonNull ConstraintLayout clSceneEditMenuContainer,
            @NonNull IncludeHomeNavMenuBinding clbottomview,
            @NonNull DragFrameLayout dragframelayout, @NonNull FrameLayout flCardHost,
            @NonNull FrameLayout flLayout, @NonNull FrameLayout flTietie,
            @NonNull FrameLayout framelayoutroot, @NonNull ImageView homePlaceholder,
            @NonNull ImageView imgCancel, @NonNull ImageView imgConfirm, @NonNull ImageView imgDel,
            @NonNull ImageView imgDownstair, @NonNull ImageView imgFurniture,
            @NonNull ImageView imgGou, @NonNull ImageView imgHamster,
            @NonNull ImageView imgNewusertask, @NonNull ImageView imgTietie,
            @NonNull ImageView imgTurnleft, @NonNull ImageView imgUpstair,
            @NonNull ImageView ivCloseTietie, @NonNull ImageView ivNewUserRewardTip,
            @NonNull ImageView ivWelfare, @NonNull HomeFunctionMenuBinding llFunction,
            @NonNull LinearLayout llNewusertask, @NonNull LottieAnimationView lottiedelimg,
            @NonNull MenuHeaderBinding menuHeaderViewCheese, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerview, @NonNull MyHorizontalScrollView scrollView,
            @NonNull MainTouchViewGroup touchViewGroup, @NonNull TextView tvActTimer,
            @NonNull ImageView tvFurnitureDot, @NonNull ImageView tvHamsterDot,
            @NonNull View viewline) {
        this.rootView = rootView;
        this.blackMaskLayout = clBlackMask;
        this.packageListContainer = clPackageListContainer;
        this.sceneEditMenuContainer = clSceneEditMenuContainer;
        this.clbottomview = clbottomview;
        this.dragLayout = dragframelayout;
        this.flCardHost = flCardHost;
        this.flLayout = flLayout;
        this.flTietie = flTietie;
        this.frameRoot = framelayoutroot;
        this.homePlaceholderImage = homePlaceholder;
        this.imgCancel = imgCancel;
        this.imgConfirm = imgConfirm;
        this.imgDel = imgDel;
        this.imgDownstair = imgDownstair;
        this.imgFurniture = imgFurniture;
        this.imgGou = imgGou;
        this.imgHamster = imgHamster;
        this.imgNewusertask = imgNewusertask;
        this.imgTietie = imgTietie;
        this.imgTurnleft = imgTurnleft;
        this.imgUpstair = imgUpstair;
        this.ivCloseTietie = ivCloseTietie;
        this.ivNewUserRewardTip = ivNewUserRewardTip;
        this.ivWelfare = ivWelfare;
        this.llFunction = llFunction;
        this.llNewusertask = llNewusertask;
        this.lottiedelimg = lottiedelimg;
        this.menuHeaderViewCheese = menuHeaderViewCheese;
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.scrollView = scrollView;
        this.touchViewGroup = touchViewGroup;
        this.tvActTimer = tvActTimer;
        this.tvFurnitureDot = tvFurnitureDot;
        this.tvHamsterDot = tvHamsterDot;
        this.viewline = viewline;
    }

    /**
     * Satisfies ViewBinding while narrowing the return type from View to FrameLayout, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless form: the layout is inflated detached, so its top view gets no layout params
     * generated by a parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. A non-null parent therefore only supplies layout
     * params for the top view, and attachment happens below through addView. attachToParent true
     * requires a non-null parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cynevex.jdfastjdc.R.layout.activity_main, parent, false);
        // Attachment happens before bind, so when attachToParent is true the tree is already in
        // parent even if bind then throws for a missing child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegating keeps one set of lookups and one failure behaviour for both the inflate and
        // the bind routes.
        return bind(root);
    }

    /**
     * Works on any tree with the expected ids, not only one inflated by this class. Lookups go
     * through ViewBindings.findChildViewById, which yields null when nothing under rootView has
     * the id.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        // The labeled block lets every failed lookup jump past the return to the exception below.
        // id is reassigned right before each search, so after a break it still holds the id that
        // found nothing. For example, if the first three lookups succeed and the fourth fails, id
        // keeps the fourth value and the message names that resource.
        missingId: {
            id = 2131296526;
            ConstraintLayout clBlackMask = ViewBindings.findChildViewById(rootView, id);
            if (clBlackMask == null) {
                break missingId;
            }

            id = 2131296577;
            ConstraintLayout clPackageListContainer = ViewBindings.findChildViewById(rootView, id);
            if (clPackageListContainer == null) {
                break missingId;
            }

            id = 2131296595;
            ConstraintLayout clSceneEditMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (clSceneEditMenuContainer == null) {
                break missingId;
            }

            id = 2131296612;
            // Found as a plain View, because it is wrapped next rather than stored directly.
            View clbottomview = ViewBindings.findChildViewById(rootView, id);
            if (clbottomview == null) {
                break missingId;
            }
            // Wrapping waits until after the null check, so IncludeHomeNavMenuBinding.bind is only
            // ever handed a view that exists.
            IncludeHomeNavMenuBinding binding_clbottomview = IncludeHomeNavMenuBinding.bind(clbottomview);

            id = 2131296743;
            // findChildViewById is generic, so the cast to DragFrameLayout happens at this
            // assignment. A view with this id but of another class throws ClassCastException here,
            // not the missing-view error.
            DragFrameLayout dragframelayout = ViewBindings.findChildViewById(rootView, id);
            if (dragframelayout == null) {
                break missingId;
            }

            id = 2131296822;
            FrameLayout flCardHost = ViewBindings.findChildViewById(rootView, id);
            if (flCardHost == null) {
                break missingId;
            }

            id = 2131296815;
            FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
            if (flLayout == null) {
                break missingId;
            }

            id = 2131296838;
            FrameLayout flTietie = ViewBindings.findChildViewById(rootView, id);
            if (flTietie == null) {
                break missingId;
            }

            // No lookup is needed: the root itself fills frameRoot, so this entry can never be the
            // one reported missing. A root that is not a FrameLayout fails here with
            // ClassCastException.
            FrameLayout framelayoutroot = (FrameLayout) rootView;

            id = 2131296894;
            ImageView homePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (homePlaceholder == null) {
                break missingId;
            }

            id = 2131296968;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = 2131296972;
            ImageView imgConfirm = ViewBindings.findChildViewById(rootView, id);
            if (imgConfirm == null) {
                break missingId;
            }

            id = 2131296973;
            ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
            if (imgDel == null) {
                break missingId;
            }

            id = 2131296977;
            ImageView imgDownstair = ViewBindings.findChildViewById(rootView, id);
            if (imgDownstair == null) {
                break missingId;
            }

            id = 2131296978;
            ImageView imgFurniture = ViewBindings.findChildViewById(rootView, id);
            if (imgFurniture == null) {
                break missingId;
            }

            id = 2131296989;
            ImageView imgGou = ViewBindings.findChildViewById(rootView, id);
            if (imgGou == null) {
                break missingId;
            }

            id = 2131296990;
            ImageView imgHamster = ViewBindings.findChildViewById(rootView, id);
            if (imgHamster == null) {
                break missingId;
            }

            id = 2131297002;
            ImageView imgNewusertask = ViewBindings.findChildViewById(rootView, id);
            if (imgNewusertask == null) {
                break missingId;
            }

            id = 2131297024;
            ImageView imgTietie = ViewBindings.findChildViewById(rootView, id);
            if (imgTietie == null) {
                break missingId;
            }

            id = 2131297029;
            ImageView imgTurnleft = ViewBindings.findChildViewById(rootView, id);
            if (imgTurnleft == null) {
                break missingId;
            }

            id = 2131297030;
            ImageView imgUpstair = ViewBindings.findChildViewById(rootView, id);
            if (imgUpstair == null) {
                break missingId;
            }

            id = 2131297132;
            ImageView ivCloseTietie = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseTietie == null) {
                break missingId;
            }

            id = 2131297253;
            ImageView ivNewUserRewardTip = ViewBindings.findChildViewById(rootView, id);
            if (ivNewUserRewardTip == null) {
                break missingId;
            }

            id = 2131297359;
            ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
            if (ivWelfare == null) {
                break missingId;
            }

            id = 2131297496;
            // Same pattern as clbottomview: the presence check is done here, then the found view
            // is wrapped in its own binding.
            View llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }
            HomeFunctionMenuBinding binding_llFunction = HomeFunctionMenuBinding.bind(llFunction);

            id = 2131297505;
            LinearLayout llNewusertask = ViewBindings.findChildViewById(rootView, id);
            if (llNewusertask == null) {
                break missingId;
            }

            id = 2131297584;
            LottieAnimationView lottiedelimg = ViewBindings.findChildViewById(rootView, id);
            if (lottiedelimg == null) {
                break missingId;
            }

            id = 2131297626;
            View menuHeaderViewCheese = ViewBindings.findChildViewById(rootView, id);
            if (menuHeaderViewCheese == null) {
                break missingId;
            }
            // The last of the three nested bindings, built only after its view is found.
            MenuHeaderBinding binding_menuHeaderViewCheese = MenuHeaderBinding.bind(menuHeaderViewCheese);

            // From here the ids come from named constants of more than one generated R class,
            // mixed with literal ints. Each must equal the id actually carried by the view in the
            // inflated layout, or the lookup returns null and bind fails.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131297855;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // A constant from a different R class is used here; the lookup compares only the int
            // value, so it matches as long as the numbers agree.
            id = com.drake.brv.R.id.scrollView;
            MyHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131298133;
            MainTouchViewGroup touchViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (touchViewGroup == null) {
                break missingId;
            }

            id = 2131298177;
            TextView tvActTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvActTimer == null) {
                break missingId;
            }

            id = 2131298289;
            ImageView tvFurnitureDot = ViewBindings.findChildViewById(rootView, id);
            if (tvFurnitureDot == null) {
                break missingId;
            }

            id = 2131298317;
            ImageView tvHamsterDot = ViewBindings.findChildViewById(rootView, id);
            if (tvHamsterDot == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means all 35 searches found a view.
            id = com.cynevex.jdfastjdc.R.id.viewline;
            View viewline = ViewBindings.findChildViewById(rootView, id);
            if (viewline == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. rootView is passed twice, once as
            // the root and once as framelayoutroot, and the three nested bindings stand in for
            // their raw views.
            return new ActivityMainBinding((FrameLayout) rootView, clBlackMask, clPackageListContainer,
                    clSceneEditMenuContainer, binding_clbottomview, dragframelayout, flCardHost,
                    flLayout, flTietie, framelayoutroot, homePlaceholder, imgCancel, imgConfirm,
                    imgDel, imgDownstair, imgFurniture, imgGou, imgHamster, imgNewusertask,
                    imgTietie, imgTurnleft, imgUpstair, ivCloseTietie, ivNewUserRewardTip,
                    ivWelfare, binding_llFunction, llNewusertask, lottiedelimg,
                    binding_menuHeaderViewCheese, progressBar, recyclerview, scrollView,
                    touchViewGroup, tvActTimer, tvFurnitureDot, tvHamsterDot, viewline);
        }
        // Reached only through a break. getResourceName turns the numeric id held in id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception, never a partly filled binding or a null result, when the
        // layout lacks a required child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
