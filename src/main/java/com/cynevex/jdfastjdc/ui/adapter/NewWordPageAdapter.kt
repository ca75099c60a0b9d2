/*
 * Shows a fixed list of fragments as ViewPager pages, with titles supplying both the page count
 * and the tab labels. Pages are hidden on destroy and shown again on instantiate, instead of being
 * removed. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged rebuilds all
 * pages.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class NewWordPageAdapter(
    private val fm: FragmentManager,
    private val titles: List<String>,
    private val mList: List<Fragment>
) :
    FragmentStatePagerAdapter(fm) {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The destroyed page's fragment is looked up in mList by the same position used for
        // titles, so mList must be at least as long as titles.
        val f = mList[position]
        fm.beginTransaction().hide(f).commit()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val f = super.instantiateItem(container, position) as Fragment
        fm.beginTransaction().show(f).commit()
        return f
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(i: Int): Fragment {
        return mList[i]
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

}
