/*
 * Orders scene items by ascending z using compareValues; items with equal z compare as 0.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import kotlin.comparisons.compareValues

/** 按 z 升序排列场景节点 */
class SceneItemZComparator : Comparator<ScenceItemBean> {
    override fun compare(o1: ScenceItemBean, o2: ScenceItemBean): Int = compareValues(o1.z, o2.z)
}
