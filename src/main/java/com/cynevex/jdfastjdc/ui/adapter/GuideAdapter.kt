/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each view is added to the container when
 * its page is created, removed when the page is destroyed, and used as its own page key.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * views must be set before the pager asks for pages or a count, because every method dereferences
 * it with !!.
 */
class GuideAdapter(private var views: List<View>? = null) : PagerAdapter() {


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views!![position])
        return views!![position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(views!![position])
    }

    override fun getCount(): Int {
        return views!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view === `object`
    }
}
