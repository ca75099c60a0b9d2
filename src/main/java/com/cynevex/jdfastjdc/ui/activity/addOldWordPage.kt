/*
 * Appends a later old-word page to the adapter.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.NewWordBeanWord

/** 旧词本追加页 */
fun WordLearnBooksActivity.addOldWordPage(mList: List<NewWordBeanWord>) {
    mAdapter.addAdapterData(WordLearnBooksActivity.MenuType.OLD_WORD_BOOK, mList)
    // Fewer items than pageInfo.size, e.g. 7 of 10, marks the last page.
    if (mList.size < pageInfo.size) {
        footerView?.let { mAdapter.setFooterView(it) }
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }
}
