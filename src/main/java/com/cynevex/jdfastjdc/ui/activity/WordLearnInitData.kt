/*
 * Clears the saved page position and detail flag, rebuilds the group's database data, then
 * refreshes the screen on the main thread. It suspends, so callers must run it inside a coroutine.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.net.bean.StudyWordGroupItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WordLearnActivity.initWordLearnData(sublist: ArrayList<StudyWordGroupItem>, group_num: Int, total_gnum: Int) {
    SPUtils.put("word_learn_page_position", "")
    SPUtils.put("word_learn_page_detail", false)
    initDBData(sublist, group_num, total_gnum)
    withContext(Dispatchers.Main) {
        initByDataBase()
    }
}
