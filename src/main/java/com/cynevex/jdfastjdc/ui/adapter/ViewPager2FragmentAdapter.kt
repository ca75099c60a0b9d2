/*
 * Feeds a fixed list of fragments into a ViewPager2 and returns the given instance at each
 * position.
 */
package com.cynevex.jdfastjdc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2FragmentAdapter(fragmentActivity: FragmentActivity, val fragments: List<Fragment>):FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // 返回对应位置的Fragment对象
        return fragments[position]
    }

    override fun getItemCount() = fragments.size

    /**
     * Ids come from each fragment's hashCode, and containsItem checks against the same ids, so
     * both must stay in step.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }
}
