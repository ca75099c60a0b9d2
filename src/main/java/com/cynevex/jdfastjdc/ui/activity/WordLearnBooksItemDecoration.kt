/*
 * Spaces the list items 8 dp apart. The first item gets 8 dp above it and every item gets 8 dp
 * below, converted to pixels before use.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.widget.decoration.ItemOffsetDecoration
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper

class WordLearnBooksItemDecoration : ItemOffsetDecoration() {

    override fun getItemOffsets(position: Int): ItemOffsetDecoration.Offsets {
        val subInfo = ItemOffsetDecoration.DefaultOffsets()
        if (position == 0) {
            subInfo.top = UIDisplayHelper.dpToPx(8)
        }
        subInfo.bottom = UIDisplayHelper.dpToPx(8)
        return subInfo
    }
}
