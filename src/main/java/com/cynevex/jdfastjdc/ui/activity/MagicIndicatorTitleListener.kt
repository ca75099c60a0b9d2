/*
 * Gives one indicator title its selected or unselected look and, on selection, stores the index on
 * the activity, passes it to the activity's fragment container helper and moves the ViewPager2 to
 * that page.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.cynevex.jdfastjdc.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 自定义 ViewPager | MagicIndicator 监听事件
 */
class MagicIndicatorTitleListener (
    private val activity: WordSearchActivity,// Activity
    private val titleText: TextView,// 标题
    private val context: Context,// 获取到Context上下文
    private val viewPager: ViewPager2// ViewPager2控件
) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) { // 当 ViewPager 指定的页面被选中
        // moreStatus records the chosen index, e.g. 2 after the third title is selected.
        activity.moreStatus = index
        titleText.setTextColor(ContextCompat.getColor(context, R.color.text_color))
        activity.mFragmentContainerHelper.handlePageSelected(index)
        titleText.setBackgroundResource(R.mipmap.ic_study_set_day)
        viewPager.currentItem = index
    }
    /**
     * Scroll progress is ignored, so the look changes only on a full selection change.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    /**
     * Undoes the styling from onSelected; background resource 0 removes the background.
     */
    override fun onDeselected(index: Int, totalCount: Int) {// 当 ViewPager 指定的页面没有被选中
        titleText.setTextColor(ContextCompat.getColor(context, R.color.text_color_tint))
        titleText.setBackgroundResource(0)
    }
}
