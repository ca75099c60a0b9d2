/*
 * Replaces the adapter's word tables with a new first page, setting rather than adding the data.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.WordTableBean

/**
 * 显示新词表
 */
internal fun WordLearnBooksActivity.applyWordTable(mList: ArrayList<WordTableBean>) {
    mAdapter.setAdapterData(WordLearnBooksActivity.MenuType.WORD_TABLE_BOOK, mList)
    // A short page, such as 5 items when pageInfo.size is 20, means there is no next page.
    if (mList.size < pageInfo.size) {
        footerView?.let {
            mAdapter.setFooterView(it)
        }
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }
}
