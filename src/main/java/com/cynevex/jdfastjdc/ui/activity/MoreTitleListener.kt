/*
 * Swaps between two text views for one indicator title: the second shows while the title is
 * selected, the first while it is not, and scroll progress in onEnter and onLeave is ignored.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MoreTitleListener (
    private val titleText: TextView,
    private val titleText2: TextView
) : CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun onSelected(index: Int, totalCount: Int) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        titleText.visibility = View.GONE
        titleText2.visibility = View.VISIBLE
    }
    override fun onDeselected(index: Int, totalCount: Int) {
        titleText.visibility = View.VISIBLE
        titleText2.visibility = View.GONE
    }
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
}
