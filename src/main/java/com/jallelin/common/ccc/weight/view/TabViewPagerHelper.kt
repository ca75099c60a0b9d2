/*
 * Extensions that add custom-view tabs and link a TabLayout and a ViewPager in both directions,
 * reporting selection changes to an OnTabViewPagerSelectListener.
 */
package com.jallelin.common.ccc.weight.view

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

fun TabLayout.newTabLayout(@LayoutRes layoutId: Int): View {
    // Inflated without a parent, so the root layout params from the XML are not applied; the view
    // is returned for the caller to fill in.
    val view = LayoutInflater.from(context).inflate(layoutId, null, false)
    val tab = newTab()
    tab.customView = view
    addTab(tab)
    return view
}

fun TabLayout.setupWithViewPagerSelect(
    viewPager: ViewPager?,
    selectListener: OnTabViewPagerSelectListener
) {
    // Call this after the tabs exist: the first tab is reported as selected straight away, or null
    // values are reported if there are no tabs yet.
    val firstTab = getTabAt(0)
    selectListener.onSelected(firstTab, firstTab?.customView)
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            selectListener.onUnselected(tab, tab?.customView)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.position?.also {
                // Tapping a tab moves the pager; swiping the pager selects the matching tab, which
                // in turn sets currentItem to the page already shown.
                viewPager?.currentItem = it
            }
            selectListener.onSelected(tab, tab?.customView)
        }
    })
    viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            getTabAt(position)?.select()
        }
    })
}
