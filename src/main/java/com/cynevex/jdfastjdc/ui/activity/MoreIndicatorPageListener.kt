/*
 * Forwards each page selection from a ViewPager2 to a MagicIndicator so the indicator follows the
 * pager, without resizing the pager.
 */
package com.cynevex.jdfastjdc.ui.activity

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 自定义 MagicIndicator 监听事件
 */
class MoreIndicatorPageListener (
    private val magicIndicator: MagicIndicator
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        magicIndicator.onPageSelected(position)
    }
}
