/*
 * Writes the first line of a word's translation into tv_content, indenting only the first line by
 * 30 dp.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
import com.jallelin.common.ccc.ktx.dpToPx
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.blankj.utilcode.util.SpanUtils

suspend fun StudySpellActivity.setDataTranslation(bean: WordInfoEntity?){
    // Nothing is shown when bean, its trans_info or the translation is null.
    bean?.trans_info?.let { transInfo ->
        StudyUtils.getTranslate(transInfo)
            ?.split("\n")
            ?.get(0)
            ?.let {
                // split always yields at least one item, so get(0) is safe; for example "a\nb"
                // shows only "a".
                SpanUtils.with(findViewById<TextView>(R.id.tv_content))
                    .append(it)
                    .setLeadingMargin(dpToPx(30).toInt(), 0)
                    .create()
            }
    }
}
