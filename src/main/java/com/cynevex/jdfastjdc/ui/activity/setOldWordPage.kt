/*
 * Replaces the adapter's old-word data with the first page.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.NewWordBeanWord

/** 旧词本第一页 */
fun WordLearnBooksActivity.setOldWordPage(mList: List<NewWordBeanWord>) {
    mAdapter.setAdapterData(WordLearnBooksActivity.MenuType.OLD_WORD_BOOK, mList)
    // A first page shorter than pageInfo.size is also the last.
    if (mList.size < pageInfo.size) {
        footerView?.let { mAdapter.setFooterView(it) }
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }
}
