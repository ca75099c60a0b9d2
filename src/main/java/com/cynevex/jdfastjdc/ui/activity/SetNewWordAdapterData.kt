/*
 * Replaces the whole new-word list with mList. As with appending, a page shorter than
 * pageInfo.size shows the footer and disables load-more.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.NewWordBean

internal suspend fun WordLearnBooksActivity.setNewWordAdapterData(mList: ArrayList<NewWordBean>) {
    mAdapter.setAdapterData(WordLearnBooksActivity.MenuType.NEW_WORD_BOOK, mList)
    if (mList.size < pageInfo.size) {
        footerView?.let {
            mAdapter.setFooterView(it)
        }
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }
}
