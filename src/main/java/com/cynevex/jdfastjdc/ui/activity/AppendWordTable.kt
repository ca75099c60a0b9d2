/*
 * Adds another page of word tables to the adapter and stops paging once a page comes back short.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.WordTableBean

/**
 * 添加新词表
 */
internal fun WordLearnBooksActivity.appendWordTable(mList: ArrayList<WordTableBean>) {
    mAdapter.addAdapterData(WordLearnBooksActivity.MenuType.WORD_TABLE_BOOK, mList)
    // A page with fewer than pageInfo.size items is treated as the last page.
    if (mList.size < pageInfo.size) {
        footerView?.let {
            mAdapter.setFooterView(it)
        }
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }
}
