/*
 * Row model for a sectioned list; headerTitle alone decides whether a row is a group header or a
 * day item.
 */
package com.cynevex.jdfastjdc.net.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Default construction gives an item row, and a headerTitle of only spaces is also blank, so it is
 * an item too; a title such as "Week 1" makes a header, while day may still be null.
 */
data class WordLearnRecordSectionEntity(val day: DaysBean? = null, //时间
                                        /**
                                         * 头布局的标题，不为空白时表示这是headerview
                                         * 可用作判断是普通数据还是headerview的判断依据
                                         */
                                        var headerTitle: String = "",
                                        var num:Int=0
                                        ):SectionEntity{
    /**
     * headerTitle 不为空白时为分组item，否则为普通item
     */
    override val isHeader: Boolean get() = headerTitle.isNotBlank()
}
