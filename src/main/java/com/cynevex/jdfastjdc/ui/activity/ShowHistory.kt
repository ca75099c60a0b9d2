/*
 * Shows saved search history in the activity's list: each history entry's word and trans_info are
 * copied into a WordInfoEntity, the view switches to status 0, and the clear row is hidden when
 * there is no history.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.LinearLayout
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.room.entity.WordSearchHistoryEntity

internal suspend fun WordSearchActivity.showHistory(list: List<WordSearchHistoryEntity>) {
    val entityList = ArrayList<WordInfoEntity>()
    list.forEach {
        entityList.add(
            WordInfoEntity(
                word = it.word,
                trans_info = it.trans_info
            )
        )
    }
    changeStatus(0)
    adapter.setList(entityList)

    if (entityList.isEmpty()) {
        findViewById<LinearLayout>(R.id.ll_clear).visibility = View.GONE
    }
}
