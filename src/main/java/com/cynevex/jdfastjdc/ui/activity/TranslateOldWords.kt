/*
 * Fills in each old word's meaning and hands the page to the UI on the main thread.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.NewWordBeanWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理旧词表分页逻辑
 */
internal suspend fun WordLearnBooksActivity.translateOldWords(mList: List<NewWordBeanWord>?) {
    // The first page either replaces the list or shows the empty state. Later pages are either
    // appended or, when empty, show the footer.
    if (pageInfo.isFirstPage()) {
        if (mList.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                setOldWordEmpty(mList)
            }
            return
        }
        // Translation runs on the caller's context. Only the UI updates switch to
        // Dispatchers.Main.
        for (i in mList) {
            i.wordMeaning = queryTranslate(i.word)
        }
        withContext(Dispatchers.Main) {
            setOldWordPage(mList)
        }
        return
    }
    if (mList.isNullOrEmpty()) {
        withContext(Dispatchers.Main) {
            showOldWordFooter()
        }
        return
    }
    for (i in mList) {
        i.wordMeaning = queryTranslate(i.word)
    }
    withContext(Dispatchers.Main) {
        addOldWordPage(mList)
    }
}
