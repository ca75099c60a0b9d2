/*
 * Expandable group node that holds a day's child nodes in a tree list.
 */
package com.cynevex.jdfastjdc.net.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class WordLearnOptionRootNodeBean(var day: String, var isExp: Boolean = false, val child: MutableList<BaseNode>) : BaseExpandNode() {
    // isExp是否展开节点
    override var childNode: MutableList<BaseNode> = child // 子集合数据
    var checkState = 0

    init {
        // Copies isExp into the base expanded flag once, when the node is built; changing isExp
        // later does not expand or collapse it.
        isExpanded = isExp // 设置是否展开
    }

}
