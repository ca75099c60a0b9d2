/*
 * Pages a fixed list of fragments in a ViewPager. A page that leaves is hidden through the
 * FragmentManager instead of being removed, so the fragment and its views stay alive.
 * instantiateItem still goes through the base class and then shows the fragment it returns, which
 * makes a page hidden earlier visible again.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyAdapter(private val fm: FragmentManager, private val mList: List<Fragment>) :
    FragmentStatePagerAdapter(fm) {
    /**
     * Because super is not called, the base class neither saves state nor removes the fragment.
     * position must be a valid index into mList.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fm.beginTransaction().hide(mList[position]).commit()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fm.beginTransaction().show(fragment).commit()
        return fragment
    }


    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    /**
     * 这个方法用来告诉ViewPager数据源发生了改变，ViewPager接到通知后会重新调用一次instantiateItem，把视图重新添加进来。
     * 我们复写该方法直接返回 POSITION_NONE ，而不是默认的 POSITION_UNCHANGED，
     * 意味着每个视图都被重新创建。
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
