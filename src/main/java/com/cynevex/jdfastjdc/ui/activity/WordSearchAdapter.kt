/*
 * Binds each WordInfoEntity to a search list row, showing the word and a translation line built
 * from its JSON trans_info.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity

class WordSearchAdapter : BaseQuickAdapter<WordInfoEntity, BaseViewHolder>(R.layout.item_search_word_layout) {
    override fun convert(holder: BaseViewHolder, item: WordInfoEntity) {
        holder.setText(R.id.tv_word, item.word)
        val beanList = JSON.parseArray(item.trans_info, InterpretBean::class.java)
        val stringBuffer = StringBuffer()
        beanList.forEach {
            // Each entry adds sp, tr and a semicolon, e.g. entries (a, b) and (c, d) give
            // "ab;cd;", which the next step trims to "ab;cd".
            stringBuffer.append(it.sp + it.tr + ";")
        }
        // 去掉末尾的分号
        holder.setText(R.id.tv_translate, if (stringBuffer.isNotEmpty()) stringBuffer.substring(0, stringBuffer.length - 1) else "")
    }
}
