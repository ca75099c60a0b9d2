/*
 * Holds direct references to the 25 child views of the buy_tea_view layout and to its
 * ConstraintLayout root, so callers reach them through fields instead of repeated findViewById
 * calls. The inflate overloads build the view tree from R.layout.buy_tea_view and hand the new
 * root to bind. bind looks up every child by id in a fixed order and constructs the binding only
 * once all 25 have been found. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so an instance returned by bind never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.cynevex.jdfastjdc.R;

/**
 * Implements ViewBinding so code written against that interface can call getRoot. Instances from
 * inflate or bind have every view checked before the public constructor is reached; calling the
 * constructor directly skips those checks.
 */
public final class BuyTeaViewBinding implements ViewBinding {
    /**
     * The layout's outer view, cast from the View passed to bind. getRoot returns it, and it is
     * the view added to parent when inflate is called with attachToParent true.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from the descendant with id cl_dialog. Like every field below, it is found beneath
     * rootView and is non-null whenever the instance came through bind.
     */
    @NonNull
    public final ConstraintLayout clDialog;
    @NonNull
    public final ConstraintLayout clFirstReward;
    @NonNull
    public final ConstraintLayout clSingleGoods;
    /**
     * The eight ImageView fields map one to one onto ids of the same name in snake case, for
     * example ivGiftView onto iv_gift_view.
     */
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBox;
    @NonNull
    public final ImageView ivDouble;
    @NonNull
    public final ImageView ivGiftView;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivRepair;
    @NonNull
    public final ImageView ivSingleGoods;
    @NonNull
    public final ImageView ivTicket;
    /**
     * The five LinearLayout fields follow the same naming rule, for example llTicket comes from
     * ll_ticket.
     */
    @NonNull
    public final LinearLayout llBox;
    @NonNull
    public final LinearLayout llDouble;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llRepair;
    @NonNull
    public final LinearLayout llTicket;
    /**
     * Typed as Lottie's LottieAnimationView, so the view with id lottie_blind_box must be that
     * class or a subclass. A different view class under that id fails in bind with
     * ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieBlindBox;
    /**
     * tvBox, tvDouble, tvHead, tvRepair and tvTicket are ShapeTextView, while tvDescription,
     * tvName and tvReceive are plain TextView. The class used in the layout must be assignable to
     * the declared type here for bind to succeed.
     */
    @NonNull
    public final ShapeTextView tvBox;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final ShapeTextView tvDouble;
    @NonNull
    public final ShapeTextView tvHead;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReceive;
    @NonNull
    public final ShapeTextView tvRepair;
    @NonNull
    public final ShapeTextView tvTicket;
    public BuyTeaViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDialog,
            @NonNull ConstraintLayout clFirstReward,
            @NonNull ConstraintLayout clSingleGoods,
            @NonNull ImageView ivBg,
            @NonNull ImageView ivBox,
            @NonNull ImageView ivDouble,
            @NonNull ImageView ivGiftView,
            @NonNull ImageView ivHead,
            @NonNull ImageView ivRepair,
            @NonNull ImageView ivSingleGoods,
            @NonNull ImageView ivTicket,
            @NonNull LinearLayout llBox,
            @NonNull LinearLayout llDouble,
            @NonNull LinearLayout llHead,
            @NonNull LinearLayout llRepair,
            @NonNull LinearLayout llTicket,
            @NonNull com.airbnb.lottie.LottieAnimationView lottieBlindBox,
            @NonNull ShapeTextView tvBox,
            @NonNull TextView tvDescription,
            @NonNull ShapeTextView tvDouble,
            @NonNull ShapeTextView tvHead,
            @NonNull TextView tvName,
            @NonNull TextView tvReceive,
            @NonNull ShapeTextView tvRepair,
            @NonNull ShapeTextView tvTicket
    ) {
        this.rootView = rootView;
        this.clDialog = clDialog;
        this.clFirstReward = clFirstReward;
        this.clSingleGoods = clSingleGoods;
        this.ivBg = ivBg;
        this.ivBox = ivBox;
        this.ivDouble = ivDouble;
        this.ivGiftView = ivGiftView;
        this.ivHead = ivHead;
        this.ivRepair = ivRepair;
        this.ivSingleGoods = ivSingleGoods;
        this.ivTicket = ivTicket;
        this.llBox = llBox;
        this.llDouble = llDouble;
        this.llHead = llHead;
        this.llRepair = llRepair;
        this.llTicket = llTicket;
        this.lottieBlindBox = lottieBlindBox;
        this.tvBox = tvBox;
        this.tvDescription = tvDescription;
        this.tvDouble = tvDouble;
        this.tvHead = tvHead;
        this.tvName = tvName;
        this.tvReceive = tvReceive;
        this.tvRepair = tvRepair;
        this.tvTicket = tvTicket;
    }
    /**
     * Returns the same ConstraintLayout on every call, never a new view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached and
     * gets no parent-derived layout params.
     */
    @NonNull
    public static BuyTeaViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced at addView and a null parent throws NullPointerException there.
     */
    @NonNull
    public static BuyTeaViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with false lets the inflater build the root's layout params from the
        // parent while still returning the inflated root itself. Passing true would make inflate
        // return the parent instead, and bind would then search for children under the wrong view.
        View root = inflater.inflate(R.layout.buy_tea_view, parent, false);
                        if (attachToParent) {
                            // Attaching by hand after inflation keeps root as the value passed to
                            // bind. The root joins parent as its last child.
                            parent.addView(root);
                                        }
        // bind runs whether or not the root was attached, so a layout missing an id throws after
        // the root may already sit inside parent.
        return BuyTeaViewBinding.bind(root);
    }
    /**
     * Also usable on a view tree inflated elsewhere. rootView must be a ConstraintLayout, or the
     * cast at construction throws ClassCastException, and that cast happens only after all 25
     * lookups pass.
     */
    @NonNull
    public static BuyTeaViewBinding bind(@NonNull View rootView) {
                      // id holds the view being looked up, so a missing one can be named in the exception.
                      int id;
                      // The labelled block gives every failed lookup a single exit. break leaves
                      // the block with id still set to the view that was not found, and control
                      // falls to the throw below. Full success returns from inside the block.
                      missingId: {
                              // Lookups run in field order, and only the first missing id is
                              // reported. If both iv_box and tv_ticket were absent, the four
                              // lookups from cl_dialog to iv_bg would succeed and the exception
                              // would name iv_box alone.
                              id = R.id.cl_dialog;
                                        // ViewBindings.findChildViewById searches the children of
                                        // rootView and their descendants, not rootView itself. The
                                        // result is implicitly cast to the variable's declared
                                        // type.
                                        ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
                                        if (clDialog == null) {
                                                break missingId;
                                                            }

                              id = R.id.cl_first_reward;
                                        ConstraintLayout clFirstReward = ViewBindings.findChildViewById(rootView, id);
                                        if (clFirstReward == null) {
                                                break missingId;
                                                            }

                              id = R.id.cl_single_goods;
                                        ConstraintLayout clSingleGoods = ViewBindings.findChildViewById(rootView, id);
                                        if (clSingleGoods == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_bg;
                                        ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
                                        if (ivBg == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_box;
                                        ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
                                        if (ivBox == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_double;
                                        ImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
                                        if (ivDouble == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_gift_view;
                                        ImageView ivGiftView = ViewBindings.findChildViewById(rootView, id);
                                        if (ivGiftView == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_head;
                                        ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
                                        if (ivHead == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_repair;
                                        ImageView ivRepair = ViewBindings.findChildViewById(rootView, id);
                                        if (ivRepair == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_single_goods;
                                        ImageView ivSingleGoods = ViewBindings.findChildViewById(rootView, id);
                                        if (ivSingleGoods == null) {
                                                break missingId;
                                                            }

                              id = R.id.iv_ticket;
                                        ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
                                        if (ivTicket == null) {
                                                break missingId;
                                                            }

                              id = R.id.ll_box;
                                        LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
                                        if (llBox == null) {
                                                break missingId;
                                                            }

                              id = R.id.ll_double;
                                        LinearLayout llDouble = ViewBindings.findChildViewById(rootView, id);
                                        if (llDouble == null) {
                                                break missingId;
                                                            }

                              id = R.id.ll_head;
                                        LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
                                        if (llHead == null) {
                                                break missingId;
                                                            }

                              id = R.id.ll_repair;
                                        LinearLayout llRepair = ViewBindings.findChildViewById(rootView, id);
                                        if (llRepair == null) {
                                                break missingId;
                                                            }

                              id = R.id.ll_ticket;
                                        LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
                                        if (llTicket == null) {
                                                break missingId;
                                                            }

                              id = R.id.lottie_blind_box;
                                        com.airbnb.lottie.LottieAnimationView lottieBlindBox = ViewBindings.findChildViewById(rootView, id);
                                        if (lottieBlindBox == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_box;
                                        ShapeTextView tvBox = ViewBindings.findChildViewById(rootView, id);
                                        if (tvBox == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_description;
                                        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDescription == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_double;
                                        ShapeTextView tvDouble = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDouble == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_head;
                                        ShapeTextView tvHead = ViewBindings.findChildViewById(rootView, id);
                                        if (tvHead == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_name;
                                        TextView tvName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvName == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_receive;
                                        TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
                                        if (tvReceive == null) {
                                                break missingId;
                                                            }

                              id = R.id.tv_repair;
                                        ShapeTextView tvRepair = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRepair == null) {
                                                break missingId;
                                                            }

                              // This is the 25th and last lookup, so reaching the return below
                              // means every variable declared in this block is non-null.
                              id = R.id.tv_ticket;
                                        ShapeTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTicket == null) {
                                                break missingId;
                                                            }

                              // Argument order must follow the constructor's parameter list
                              // exactly. Several neighbours share a type, such as the eight
                              // ImageViews, so a swap would still compile and bind the wrong
                              // views.
                              return new BuyTeaViewBinding((ConstraintLayout) rootView, clDialog, clFirstReward,
                                clSingleGoods, ivBg, ivBox, ivDouble, ivGiftView, ivHead, ivRepair,
                                                                ivSingleGoods, ivTicket, llBox, llDouble, llHead, llRepair, llTicket,
                                                                lottieBlindBox, tvBox, tvDescription, tvDouble, tvHead, tvName, tvReceive, tvRepair,
                                                                tvTicket);
                                                }
                      // Converts the int id into its full resource name, of the form
                      // package:id/entry and ending in id/iv_box for the example above. The
                      // message therefore identifies the view by its layout name rather than a raw
                      // number.
                      String missingId = rootView.getResources().getResourceName(id);
        // The name is appended to the message and raised as a NullPointerException; no binding
        // object is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
}
