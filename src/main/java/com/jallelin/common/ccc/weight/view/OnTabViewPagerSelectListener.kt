/*
 * Receives tab selection changes together with each tab's custom view, as reported by
 * setupWithViewPagerSelect.
 */
package com.jallelin.common.ccc.weight.view

import android.view.View
import com.google.android.material.tabs.TabLayout

interface OnTabViewPagerSelectListener {

    fun onSelected(tab: TabLayout.Tab?, customView: View?)

    fun onUnselected(tab: TabLayout.Tab?, customView: View?)

}
