/*
 * Supplies one WordCardFragment page per word card to a ViewPager2. Data comes from a map of
 * category id to card lists. refreshCardData uses a list as given, refreshLoveData sorts it newest
 * first, and both go through setData, which replaces wordCards and reattaches the adapter.
 * firstCateGory is computed from cateList, so setCateGoryList has to run before refreshCardData
 * for the flag to be right.
 */
package com.cynevex.jdfastjdc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.net.bean.CardCategoryBean
import com.cynevex.jdfastjdc.net.bean.ItemCardWordBean
import com.cynevex.jdfastjdc.ui.fragment.WordCardFragment

class CardViewPagerAdapter(val context: Fragment,val viewpager:ViewPager2) :
    FragmentStateAdapter(context) {

    val wordCards = mutableListOf<ItemCardWordBean>()
    var preX = 0
    private var firstCateGory = false


    /**
     * Each fragment receives its card, its index, and the firstCateGory and cateList values
     * current at creation; pages already created keep the values they were given.
     */
    override fun createFragment(position: Int): Fragment {
        val itemCardWordBean = wordCards[position]
        return WordCardFragment.newInstance(
            itemCardWordBean,
            position,
            firstCateGory,
            cateList
        )
    }

    /**
     * Posts pos under the "auto_show_footer" key for any LiveEventBus observer of that key.
     */
    fun notifyFragment(pos: Int) {
        LogHelper.e("event ===== 发送事件 ===== ")
        LiveEventBus.get<Any>("auto_show_footer").post(pos)
    }


    private var cateList: ArrayList<CardCategoryBean>? = null

    fun isFirstCateGory() = firstCateGory

    fun refreshCardData(
        cateId: Int? = 0,
        cardCategoryList: Map<Int?, List<ItemCardWordBean>?>? = null
    ) {
        //判断当前 分类id是否为第一个
        val ls = cardCategoryList?.get(cateId)

        // This compares cateId with the first category's id. If both cateId and cateList are null,
        // null equals null and the flag becomes true.
        firstCateGory = cateId == cateList?.first()?.id

        // A null or empty list keeps the previous pages, even though firstCateGory has already
        // changed.
        if (ls != null && ls.isNotEmpty()) {
            setData(ls)
        }
    }

    fun refreshLoveData(
        cateId: Int? = 0,
        cardCategoryList: Map<Int?, List<ItemCardWordBean>?>? = null
    ) {
        val ls = cardCategoryList?.get(cateId)
        // Copies the list and sorts it ascending by createdtime, then reverses it so the newest
        // card is first; a single item skips the sort.
        val mList = mutableListOf<ItemCardWordBean>()
        mList.clear()
        ls?.let {
            mList.addAll(it)
            if (mList.size > 1)
                mList.sortBy { it.createdtime }
            mList.reverse()
            setData(mList)
        }
    }

    fun setData(data: List<ItemCardWordBean>) {
        wordCards.clear()
        wordCards.addAll(data)
        // Assigning the adapter again makes the pager rebuild its pages from the new wordCards.
        viewpager.adapter = this
    }

    override fun getItemCount(): Int {
        return wordCards.size
    }

    fun setCateGoryList(cateList: ArrayList<CardCategoryBean>?) {
        this.cateList = cateList
    }

    /**
     * Overrides the value from refreshCardData until the next refresh.
     */
    fun setFirstCateGory(isFirstCateGory: Boolean) {
        firstCateGory = isFirstCateGory
    }

}
