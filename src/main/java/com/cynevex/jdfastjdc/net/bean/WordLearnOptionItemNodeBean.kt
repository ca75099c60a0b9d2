/*
 * Leaf node that wraps one option word in a tree list; its null childNode means it has no
 * children.
 */
package com.cynevex.jdfastjdc.net.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class WordLearnOptionItemNodeBean(
    //添加子节点继承BaseNode()
    var childData: OptionLearnWordBean.OptionWordBean
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? =
        null // 子集合数据,子节点没有下级

}
