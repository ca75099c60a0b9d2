/*
 * Pages a list of AllExamBean categories, one StudydicchooseListFragment each, with the category
 * name parsed as HTML for the tab title. All fragments are created up front in the constructor and
 * kept in a list, so getItem returns those same instances and dorefresh can reach a page directly
 * to refresh one of its items.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.text.Html
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cynevex.jdfastjdc.net.bean.AllExamBean
import com.cynevex.jdfastjdc.ui.fragment.StudydicchooseListFragment

class StudydicchoosetAdapter(private val mDataList: ArrayList<AllExamBean>?, fm: FragmentManager, private val type: Int) : FragmentStatePagerAdapter(fm) {
    private val fragments: ArrayList<Fragment>

    /**
     * A null data list throws here at construction.
     */
    init {
        fragments = ArrayList()
        fragments.clear()
        for (datum in mDataList!!) {
            fragments.add(StudydicchooseListFragment.getInstance(datum, type))

        }

    }

    /**
     * Casts the fragment at topposition and passes position on to its dorefreshlist.
     */
    fun dorefresh(topposition: Int, position: Int) {
        (fragments[topposition] as StudydicchooseListFragment).dorefreshlist(position)
    }


    override fun getCount(): Int = mDataList!!.size

    override fun getItem(position: Int): Fragment {

        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return Html.fromHtml(mDataList?.get(position)?.name)


    }

    /**
     * POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged rebuilds
     * all visible pages.
     */
    override fun getItemPosition(`object`: Any): Int =POSITION_NONE


}
