/*
 * Pages a fixed list of fragments with matching titles and keeps each fragment alive: leaving a
 * page hides its fragment, and returning shows it again. The page count comes from titles, so
 * mList needs at least that many fragments.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WordPageAdapter2(private val fm: FragmentManager,private val titles:Array<String>,private val mList: List<Fragment> ): FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    // Fragments are hidden instead of being destroyed
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = mList[position]
        // Skipping the base class's removal keeps the fragment and its view.
        fm.beginTransaction().hide(fragment).commit()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Super reuses the fragment already added for this position or adds the one from getItem;
        // show undoes an earlier hide.
        val fragment = super.instantiateItem(container, position) as Fragment
        fm.beginTransaction().show(fragment).commit()
        return fragment
    }

    override fun getItemPosition(obj: Any): Int {
        // Returning POSITION_NONE makes notifyDataSetChanged re-instantiate every page.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
