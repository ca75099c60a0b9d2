/*
 * Appends a fetched page to the new-word list and ends paging once a page is shorter than the page
 * size.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.NewWordBean

internal suspend fun WordLearnBooksActivity.addNewWordAdapterData(mList: ArrayList<NewWordBean>) {
    mAdapter.addAdapterData(WordLearnBooksActivity.MenuType.NEW_WORD_BOOK, mList)
    if (mList.size < pageInfo.size) {
        footerView?.let {
            mAdapter.setFooterView(it)
        }
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }
}
