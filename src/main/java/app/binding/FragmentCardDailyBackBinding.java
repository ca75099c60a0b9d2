/*
 * Binds the daily card back fragment layout to typed fields for its header, two close buttons, two
 * recyclers, two texts, a spacer view and a pager. inflate builds the view tree, and bind checks
 * nine children one at a time in a fixed order. bind stops at the first absent child by calling
 * missing, which always throws. The root layout fills both root and host, so those two fields
 * refer to one view. Each step sets id before its lookup, so the error names the view that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.AutoScrollRecyclerView;
import com.cynevex.jdfastjdc.widget.CardFooterRecyclerView;

/** Binding class for fragment_card_daily_back.xml. */
public final class FragmentCardDailyBackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout header;
    /**
     * Same object as root, because bind passes the root layout for both.
     */
    @NonNull
    public final ConstraintLayout host;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatImageButton closeRealButton;
    @NonNull
    public final AutoScrollRecyclerView categoryRecycler;
    @NonNull
    public final CardFooterRecyclerView footerRecycler;
    @NonNull
    public final TextView cardDayText;
    @NonNull
    public final TextView cardMonthText;
    /**
     * Held as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View spacerView;
    @NonNull
    public final ViewPager2 pager;

    public FragmentCardDailyBackBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout header,
            @NonNull ConstraintLayout host,
            @NonNull AppCompatImageButton closeButton,
            @NonNull AppCompatImageButton closeRealButton,
            @NonNull AutoScrollRecyclerView categoryRecycler,
            @NonNull CardFooterRecyclerView footerRecycler,
            @NonNull TextView cardDayText,
            @NonNull TextView cardMonthText,
            @NonNull View spacerView,
            @NonNull ViewPager2 pager) {
        this.root = root;
        this.header = header;
        this.host = host;
        this.closeButton = closeButton;
        this.closeRealButton = closeRealButton;
        this.categoryRecycler = categoryRecycler;
        this.footerRecycler = footerRecycler;
        this.cardDayText = cardDayText;
        this.cardMonthText = cardMonthText;
        this.spacerView = spacerView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCardDailyBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false skips addView, so the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardDailyBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated unattached and added by hand when asked. A null parent together
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_card_daily_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardDailyBackBinding bind(@NonNull View rootView) {
        // header is checked before the root is cast. A layout without cl_header therefore fails
        // with the missing-view message even when its root is not a ConstraintLayout.
        int id = R.id.cl_header;
        ConstraintLayout header = ViewBindings.findChildViewById(rootView, R.id.cl_header);
        if (header == null) {
            return missing(rootView, id);
        }

        // The host is the root layout itself
        ConstraintLayout host = (ConstraintLayout) rootView;

        // This point is reached only after the cast above succeeded. A root of another layout type
        // throws ClassCastException there, before any later view is checked.
        id = com.valmevik.ntadsdk.R.id.iv_close;
        AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.iv_close);
        if (closeButton == null) {
            return missing(rootView, id);
        }

        id = R.id.iv_close_real;
        AppCompatImageButton closeRealButton = ViewBindings.findChildViewById(rootView, R.id.iv_close_real);
        if (closeRealButton == null) {
            return missing(rootView, id);
        }

        // The same literal goes to the lookup and, through id, to the error message. Keep the two
        // equal if either is edited.
        id = 2131297857; // recyclerview_category
        AutoScrollRecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, 2131297857);
        if (categoryRecycler == null) {
            return missing(rootView, id);
        }

        id = 2131297859; // recyclerview_footer
        CardFooterRecyclerView footerRecycler = ViewBindings.findChildViewById(rootView, 2131297859);
        if (footerRecycler == null) {
            return missing(rootView, id);
        }

        id = 2131298211; // tv_card_day
        TextView cardDayText = ViewBindings.findChildViewById(rootView, 2131298211);
        if (cardDayText == null) {
            return missing(rootView, id);
        }

        id = 2131298212; // tv_card_month
        TextView cardMonthText = ViewBindings.findChildViewById(rootView, 2131298212);
        if (cardMonthText == null) {
            return missing(rootView, id);
        }

        id = 2131298594; // view
        View spacerView = ViewBindings.findChildViewById(rootView, 2131298594);
        if (spacerView == null) {
            return missing(rootView, id);
        }

        // The pager is the last check, so every other child has been found before it is looked up.
        id = com.valmevik.ntadsdk.R.id.viewpager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, com.valmevik.ntadsdk.R.id.viewpager);
        if (pager == null) {
            return missing(rootView, id);
        }

        // host fills both the root and host slots. Several parameters share a type (header and
        // host, the two close buttons, the two texts), so a swapped argument would still compile.
        // Keep the order matched to the constructor.
        return new FragmentCardDailyBackBinding(
                host,
                header,
                host,
                closeButton,
                closeRealButton,
                categoryRecycler,
                footerRecycler,
                cardDayText,
                cardMonthText,
                spacerView,
                pager);
    }

    /**
     * Never returns normally. Its binding return type lets each check in bind end in return
     * missing(...), so the compiler accepts the branch without a separate throw statement.
     */
    private static FragmentCardDailyBackBinding missing(@NonNull View rootView, int missingId) {
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
