/*
 * Renders one day's node list: a full-span root row followed by word rows, with each kind drawn by
 * its own provider.
 */
package com.cynevex.jdfastjdc.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cynevex.jdfastjdc.net.bean.WordLearnOptionRootNodeBean
import com.cynevex.jdfastjdc.ui.adapter.node.WordLearnOptionRootNodeProvider
import com.cynevex.jdfastjdc.ui.adapter.node.WordLearnOptionSecondNodeProvider

class WordLearnOptionChildAdapter : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(WordLearnOptionRootNodeProvider())
        addNodeProvider(WordLearnOptionSecondNodeProvider())
    }

    /**
     * Root nodes get type 0 and every other node gets type 1; the type chosen here selects which
     * registered provider binds the row.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is WordLearnOptionRootNodeBean -> 0
            else -> 1
        }
    }

}
