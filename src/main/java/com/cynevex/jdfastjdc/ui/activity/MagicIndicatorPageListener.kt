/*
 * Keeps a MagicIndicator in step with a ViewPager2 and, on each page selection, resizes the pager
 * to the selected fragment's view.
 */
package com.cynevex.jdfastjdc.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 自定义 MagicIndicator 监听事件
 */
class MagicIndicatorPageListener (
    private val magicIndicator: MagicIndicator,
    private val activity: WordSearchActivity,
    private val viewPager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        magicIndicator.onPageSelected(position)
        // Skipped while the activity's fragment list is empty, since indexing it by position would
        // then fail.
        if(activity.mFragments.isNotEmpty()){
            // 关键代码，自适应ViewPager
            activity.updatePagerHeightForChild((activity.mFragments[position] as Fragment).view, viewPager)
        }
    }
}
