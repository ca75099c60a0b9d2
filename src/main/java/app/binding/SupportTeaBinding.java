/*
 * Binds the views of the R.layout.activity_support_tea layout to typed fields, including a nested
 * binding for the child with the error id. Callers either inflate the layout through an inflate
 * overload or hand an existing tree to bind; both paths end in bind, which looks up every required
 * child in a fixed order and constructs the object only when all are found. A missing child ends
 * the lookup with a NullPointerException that names the first absent id, so a partially filled
 * binding is never returned. The root must be a ConstraintLayout since bind casts it unchecked,
 * and getRoot returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cynevex.jdfastjdc.R;

/**
 * Instances are immutable; every field is final and set once by the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class SupportTeaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgGood1;

  @NonNull
  public final ImageView bgGood2;

  @NonNull
  public final ImageView bgGood3;

  @NonNull
  public final ImageView bgGood4;

  @NonNull
  public final ImageView bgGood5;

  /**
   * conl1 to conl5 are separate lookups with separate ids; bind finds them in numeric order, so if
   * several are missing the lowest-numbered one is reported.
   */
  @NonNull
  public final ConstraintLayout conl1;

  @NonNull
  public final ConstraintLayout conl2;

  @NonNull
  public final ConstraintLayout conl3;

  @NonNull
  public final ConstraintLayout conl4;

  @NonNull
  public final ConstraintLayout conl5;

  /**
   * Not found by id: bind assigns the cast root here, so constraintLayout and rootView are always
   * the same object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutBottombB;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final ConstraintLayout constraintLayoutGoods;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  /**
   * Holds a nested binding rather than a view: bind first finds the child with the error id as a
   * plain View, then passes it to NetworkErrorViewBinding.bind, and stores that result.
   */
  @NonNull
  public final NetworkErrorViewBinding error;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgGet1;

  @NonNull
  public final ImageView imgGet2;

  @NonNull
  public final ImageView imgGet3;

  @NonNull
  public final ImageView imgGet4;

  @NonNull
  public final ImageView imgGet5;

  @NonNull
  public final ImageView imgGood1;

  @NonNull
  public final ImageView imgGood2;

  @NonNull
  public final ImageView imgGood3;

  @NonNull
  public final ImageView imgGood4;

  @NonNull
  public final ImageView imgGood5;

  /**
   * imgMiddle is looked up with an id from a different R class than imgMiddle2, so the layout must
   * carry that other id for bind to succeed.
   */
  @NonNull
  public final ImageView imgMiddle;

  @NonNull
  public final ImageView imgMiddle2;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgTop2;

  /**
   * ivBack and ivBackB come from different R classes; renaming either id in the layout requires
   * changing the matching constant in bind.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackB;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWx;

  /**
   * Its id is taken from a different R class than most ids in bind.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuy2;

  @NonNull
  public final TextView tvBuyB;

  @NonNull
  public final TextView tvGoodname1;

  @NonNull
  public final TextView tvGoodname2;

  @NonNull
  public final TextView tvGoodname3;

  @NonNull
  public final TextView tvGoodname4;

  @NonNull
  public final TextView tvGoodname5;

  @NonNull
  public final TextView tvPoptxt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ViewPager2, so the child with this id must be a ViewPager2 or the typed assignment in
   * bind fails at runtime.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores references; the non-null guarantee on each parameter comes from bind, which checks
   * every lookup before calling this constructor.
   */
  public SupportTeaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgGood1,
      @NonNull ImageView bgGood2, @NonNull ImageView bgGood3, @NonNull ImageView bgGood4,
      @NonNull ImageView bgGood5, @NonNull ConstraintLayout conl1,
      @NonNull ConstraintLayout conl2, @NonNull ConstraintLayout conl3,
      @NonNull ConstraintLayout conl4, @NonNull ConstraintLayout conl5,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutBottom,
      @NonNull ConstraintLayout constraintLayoutBottombB,
      @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout constraintLayoutGoods,
      @NonNull ConstraintLayout constraintLayoutTitle, @NonNull NetworkErrorViewBinding error,
      @NonNull ImageView imgBottom, @NonNull ImageView imgGet1, @NonNull ImageView imgGet2,
      @NonNull ImageView imgGet3, @NonNull ImageView imgGet4, @NonNull ImageView imgGet5,
      @NonNull ImageView imgGood1, @NonNull ImageView imgGood2, @NonNull ImageView imgGood3,
      @NonNull ImageView imgGood4, @NonNull ImageView imgGood5, @NonNull ImageView imgMiddle,
      @NonNull ImageView imgMiddle2, @NonNull ImageView imgTop, @NonNull ImageView imgTop2,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackB, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton rbAli, @NonNull RadioButton rbWx, @NonNull ScrollView scrollview,
      @NonNull TextView tvBuy, @NonNull TextView tvBuy2, @NonNull TextView tvBuyB,
      @NonNull TextView tvGoodname1, @NonNull TextView tvGoodname2, @NonNull TextView tvGoodname3,
      @NonNull TextView tvGoodname4, @NonNull TextView tvGoodname5, @NonNull TextView tvPoptxt,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgGood1 = bgGood1;
    this.bgGood2 = bgGood2;
    this.bgGood3 = bgGood3;
    this.bgGood4 = bgGood4;
    this.bgGood5 = bgGood5;
    this.conl1 = conl1;
    this.conl2 = conl2;
    this.conl3 = conl3;
    this.conl4 = conl4;
    this.conl5 = conl5;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.constraintLayoutBottombB = constraintLayoutBottombB;
    this.constraintLayoutContent = constraintLayoutContent;
    this.constraintLayoutGoods = constraintLayoutGoods;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.error = error;
    this.imgBottom = imgBottom;
    this.imgGet1 = imgGet1;
    this.imgGet2 = imgGet2;
    this.imgGet3 = imgGet3;
    this.imgGet4 = imgGet4;
    this.imgGet5 = imgGet5;
    this.imgGood1 = imgGood1;
    this.imgGood2 = imgGood2;
    this.imgGood3 = imgGood3;
    this.imgGood4 = imgGood4;
    this.imgGood5 = imgGood5;
    this.imgMiddle = imgMiddle;
    this.imgMiddle2 = imgMiddle2;
    this.imgTop = imgTop;
    this.imgTop2 = imgTop2;
    this.ivBack = ivBack;
    this.ivBackB = ivBackB;
    this.radiogroup = radiogroup;
    this.rbAli = rbAli;
    this.rbWx = rbWx;
    this.scrollview = scrollview;
    this.tvBuy = tvBuy;
    this.tvBuy2 = tvBuy2;
    this.tvBuyB = tvBuyB;
    this.tvGoodname1 = tvGoodname1;
    this.tvGoodname2 = tvGoodname2;
    this.tvGoodname3 = tvGoodname3;
    this.tvGoodname4 = tvGoodname4;
    this.tvGoodname5 = tvGoodname5;
    this.tvPoptxt = tvPoptxt;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTeaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to create layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout root itself, which bind
    // needs; the parent argument is still used for layout parameters when non-null.
    View root = inflater.inflate(R.layout.activity_support_tea, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException and no binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SupportTeaBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, jumping past the return to the throw
    // with id still holding the id just searched, so the error always names the exact view that
    // was absent.
    missingId: {
      // Lookups run strictly in field order, and each assignment to id precedes its lookup, which
      // keeps id accurate at the moment of any break.
      id = R.id.bg_good1;
      ImageView bgGood1 = ViewBindings.findChildViewById(rootView, id);
      if (bgGood1 == null) {
        break missingId;
      }

      id = R.id.bg_good2;
      ImageView bgGood2 = ViewBindings.findChildViewById(rootView, id);
      if (bgGood2 == null) {
        break missingId;
      }

      id = R.id.bg_good3;
      ImageView bgGood3 = ViewBindings.findChildViewById(rootView, id);
      if (bgGood3 == null) {
        break missingId;
      }

      id = R.id.bg_good4;
      ImageView bgGood4 = ViewBindings.findChildViewById(rootView, id);
      if (bgGood4 == null) {
        break missingId;
      }

      id = R.id.bg_good5;
      ImageView bgGood5 = ViewBindings.findChildViewById(rootView, id);
      if (bgGood5 == null) {
        break missingId;
      }

      id = R.id.conl1;
      ConstraintLayout conl1 = ViewBindings.findChildViewById(rootView, id);
      if (conl1 == null) {
        break missingId;
      }

      id = R.id.conl2;
      ConstraintLayout conl2 = ViewBindings.findChildViewById(rootView, id);
      if (conl2 == null) {
        break missingId;
      }

      id = R.id.conl3;
      ConstraintLayout conl3 = ViewBindings.findChildViewById(rootView, id);
      if (conl3 == null) {
        break missingId;
      }

      id = R.id.conl4;
      ConstraintLayout conl4 = ViewBindings.findChildViewById(rootView, id);
      if (conl4 == null) {
        break missingId;
      }

      id = R.id.conl5;
      ConstraintLayout conl5 = ViewBindings.findChildViewById(rootView, id);
      if (conl5 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this point, after the
      // five bg and five conl lookups have succeeded, rather than the missing-view exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.constraint_layout_bottom;
      ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottom == null) {
        break missingId;
      }

      id = R.id.constraint_layout_bottomb_b;
      ConstraintLayout constraintLayoutBottombB = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottombB == null) {
        break missingId;
      }

      id = R.id.constraint_layout_content;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      id = R.id.constraint_layout_goods;
      ConstraintLayout constraintLayoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGoods == null) {
        break missingId;
      }

      id = R.id.constraint_layout_title;
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      // The error, img_middle, iv_back, scrollview, tv_title and view_pager ids are fully
      // qualified to another R class, so they resolve through that class even though the layout
      // comes from this app's R.
      id = com.valmevik.ntadsdk.R.id.error;
      // Found as a plain View because only NetworkErrorViewBinding.bind, called next, needs its
      // inner structure; the null check must come first so that bind is never called on null.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate straight out of this method and skip the
      // missing-id message below.
      NetworkErrorViewBinding errorBinding = NetworkErrorViewBinding.bind(error);

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_get1;
      ImageView imgGet1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGet1 == null) {
        break missingId;
      }

      id = R.id.img_get2;
      ImageView imgGet2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGet2 == null) {
        break missingId;
      }

      id = R.id.img_get3;
      ImageView imgGet3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGet3 == null) {
        break missingId;
      }

      id = R.id.img_get4;
      ImageView imgGet4 = ViewBindings.findChildViewById(rootView, id);
      if (imgGet4 == null) {
        break missingId;
      }

      id = R.id.img_get5;
      ImageView imgGet5 = ViewBindings.findChildViewById(rootView, id);
      if (imgGet5 == null) {
        break missingId;
      }

      id = R.id.img_good1;
      ImageView imgGood1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGood1 == null) {
        break missingId;
      }

      id = R.id.img_good2;
      ImageView imgGood2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGood2 == null) {
        break missingId;
      }

      id = R.id.img_good3;
      ImageView imgGood3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGood3 == null) {
        break missingId;
      }

      id = R.id.img_good4;
      ImageView imgGood4 = ViewBindings.findChildViewById(rootView, id);
      if (imgGood4 == null) {
        break missingId;
      }

      id = R.id.img_good5;
      ImageView imgGood5 = ViewBindings.findChildViewById(rootView, id);
      if (imgGood5 == null) {
        break missingId;
      }

      // Example of mixed sources: this lookup uses the other R class while the next one,
      // img_middle2, uses the app's own R.
      id = com.valmevik.ntadsdk.R.id.img_middle;
      ImageView imgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgMiddle == null) {
        break missingId;
      }

      id = R.id.img_middle2;
      ImageView imgMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMiddle2 == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_top2;
      ImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2 == null) {
        break missingId;
      }

      // The layout must contain the iv_back id from the other R class as well as iv_back_b from
      // the app's R; a missing iv_back is reported before iv_back_b is even searched.
      id = com.valmevik.ntadsdk.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_b;
      ImageView ivBackB = ViewBindings.findChildViewById(rootView, id);
      if (ivBackB == null) {
        break missingId;
      }

      // The RadioGroup and both RadioButton views are separate lookups, so the buttons are found
      // even if they are not children of radiogroup, as long as they lie under the root.
      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      // Assigned to a ScrollView variable, so the view with this id must be a ScrollView or the
      // assignment fails with ClassCastException.
      id = com.valmevik.ntadsdk.R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy2;
      TextView tvBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_b;
      TextView tvBuyB = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyB == null) {
        break missingId;
      }

      id = R.id.tv_goodname1;
      TextView tvGoodname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodname1 == null) {
        break missingId;
      }

      id = R.id.tv_goodname2;
      TextView tvGoodname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodname2 == null) {
        break missingId;
      }

      id = R.id.tv_goodname3;
      TextView tvGoodname3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodname3 == null) {
        break missingId;
      }

      id = R.id.tv_goodname4;
      TextView tvGoodname4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodname4 == null) {
        break missingId;
      }

      id = R.id.tv_goodname5;
      TextView tvGoodname5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodname5 == null) {
        break missingId;
      }

      id = R.id.tv_poptxt;
      TextView tvPoptxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPoptxt == null) {
        break missingId;
      }

      id = com.valmevik.ntadsdk.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the final lookup, so reaching the return below proves every required id was found.
      id = com.valmevik.ntadsdk.R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; several neighbouring
      // parameters share a type, so a swap would compile and silently bind the wrong views.
      return new SupportTeaBinding((ConstraintLayout) rootView, bgGood1, bgGood2, bgGood3, bgGood4,
          bgGood5, conl1, conl2, conl3, conl4, conl5, constraintLayout, constraintLayoutBottom,
          constraintLayoutBottombB, constraintLayoutContent, constraintLayoutGoods,
          constraintLayoutTitle, errorBinding, imgBottom, imgGet1, imgGet2, imgGet3, imgGet4,
          imgGet5, imgGood1, imgGood2, imgGood3, imgGood4, imgGood5, imgMiddle, imgMiddle2, imgTop,
          imgTop2, ivBack, ivBackB, radiogroup, rbAli, rbWx, scrollview, tvBuy, tvBuy2, tvBuyB,
          tvGoodname1, tvGoodname2, tvGoodname3, tvGoodname4, tvGoodname5, tvPoptxt, tvTitle,
          viewPager);
    }
    // Example: if tv_poptxt is absent, id still equals R.id.tv_poptxt and getResourceName returns
    // its full "package:id/tv_poptxt" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
