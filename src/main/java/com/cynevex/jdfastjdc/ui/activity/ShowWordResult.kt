/*
 * Shows search results under status 1, remembers keywords that found nothing in emptySet, and
 * shows the empty layout only when the list is empty.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.LinearLayout
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity

internal suspend fun WordSearchActivity.showWordResult(list: List<WordInfoEntity>, keyword: String) {
    changeStatus(1)
    if (list.isEmpty()) {
        emptySet.add(keyword)
    }
    adapter.setList(list)
    findViewById<LinearLayout>(R.id.ll_empty).visibility = if (list.isEmpty())View.VISIBLE else View.GONE
}
