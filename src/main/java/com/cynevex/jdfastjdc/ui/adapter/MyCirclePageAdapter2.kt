/*
 * Pages a fixed list of fragments with tab titles. Fragments that leave are hidden rather than
 * removed, and a returning page is shown again. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only
 * the current page reach the resumed state.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyCirclePageAdapter2(
    private val fm: FragmentManager, private val titles: List<String>,
    private val mList: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fm.beginTransaction().hide(mList[position]).commit()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fm.beginTransaction().show(fragment).commit()
        return fragment
    }


    /**
     * The page count comes from titles, so titles must not be longer than mList, or getItem
     * indexes past its end.
     */
    override fun getCount() = titles.size

    override fun getItem(position: Int) = mList[position]

    override fun getItemPosition(obj: Any) = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }


}
