/*
 * Pages over a fixed list of fragments, and only the current fragment is resumed. Pages that leave
 * the window are hidden rather than removed, and they are shown again when instantiated, so the
 * fragments in mList stay in the FragmentManager.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class CardWordPageAdapter(private val fm: FragmentManager, private val mList:  List<Fragment>) : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = mList.size

    override fun getItem(position: Int): Fragment = mList[position]

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The superclass is not called, so the fragment is only hidden and is not removed or
        // saved.
        val fragment = mList[position]
        fm.beginTransaction().hide(fragment).commit()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super finds or adds the fragment, and the show commit undoes any earlier hide.
        val fragment = super.instantiateItem(container, position) as Fragment
        fm.beginTransaction().show(fragment).commit()
        return fragment;
    }

    override fun getPageTitle(position: Int): CharSequence = "title"

    // 返回 POSITION_NONE，notifyDataSetChanged() 时重建所有页面
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
