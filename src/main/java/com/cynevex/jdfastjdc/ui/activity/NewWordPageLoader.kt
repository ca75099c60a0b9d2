/*
 * Loads one page of new words: each word's meaning is filled by queryTranslate on the calling
 * context, then adapter updates switch to Dispatchers.Main.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.NewWordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 新词本加载：首次刷新或加载更多 */
suspend fun WordLearnBooksActivity.loadNewWordPage(mList: ArrayList<NewWordBean>?) {
    if (!pageInfo.isFirstPage()) {
        // An empty later page means no more data, so the footer is shown and load-more stops.
        if (mList.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                footerView?.let { mAdapter.setFooterView(it) }
                mAdapter.loadMoreModule.isEnableLoadMore = false
            }
            return
        }
        mList.forEach {
            it.wordMeaning = queryTranslate(it.word)
        }
        withContext(Dispatchers.Main) {
            addNewWordAdapterData(mList)
        }
        return
    }
    // On the first page, an empty result clears the list; otherwise the data replaces it.
    if (mList.isNullOrEmpty()) {
        withContext(Dispatchers.Main) {
            clearNewWordAdapter()
        }
        return
    }
    mList.forEach {
        it.wordMeaning = queryTranslate(it.word)
    }
    withContext(Dispatchers.Main) {
        setNewWordAdapterData(mList)
    }
}
