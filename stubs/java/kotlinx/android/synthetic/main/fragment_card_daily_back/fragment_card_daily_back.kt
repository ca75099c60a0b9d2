// Stand-in for the kotlin-android-extensions synthetic views of res/layout/fragment_card_daily_back.xml
package kotlinx.android.synthetic.main.fragment_card_daily_back

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cynevex.jdfastjdc.widget.AutoScrollRecyclerView
import com.cynevex.jdfastjdc.widget.CardFooterRecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Searches the fragment's view on each read; requireView throws IllegalStateException when no view
 * exists, while the real accessors cache views and return null.
 */
val Fragment.cl_host: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.cl_host)!!
val Fragment.iv_close: AppCompatImageButton get() = requireView().findViewById<AppCompatImageButton>(R.id.iv_close)!!
val Fragment.recyclerview_category: AutoScrollRecyclerView get() = requireView().findViewById<AutoScrollRecyclerView>(R.id.recyclerview_category)!!
val Fragment.recyclerview_footer: CardFooterRecyclerView get() = requireView().findViewById<CardFooterRecyclerView>(R.id.recyclerview_footer)!!
val Fragment.tv_card_day: TextView get() = requireView().findViewById<TextView>(R.id.tv_card_day)!!
val Fragment.tv_card_month: TextView get() = requireView().findViewById<TextView>(R.id.tv_card_month)!!
val Fragment.viewpager: ViewPager2 get() = requireView().findViewById<ViewPager2>(R.id.viewpager)!!
