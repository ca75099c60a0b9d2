/*
 * A pager indicator title that scales back to full size over 500 ms when its page is selected and
 * shrinks to a tenth of its size when deselected.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CustomPagerTitleView(context: Context?) : CommonPagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        this.animate().scaleX(1F).scaleY(1F).setDuration(500).start()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        this.animate().scaleX(0.1F).scaleY(0.1F).setDuration(500).start()
    }
}
