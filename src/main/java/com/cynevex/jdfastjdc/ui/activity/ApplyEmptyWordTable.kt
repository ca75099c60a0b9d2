/*
 * Shows the empty view for a word-table list with no items and turns off load-more.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.WordTableBean

/**
 * 显示空列表
 */
internal fun WordLearnBooksActivity.applyEmptyWordTable(mList: ArrayList<WordTableBean>) {
    emptyLayout?.let {
        mAdapter.setEmptyView(it)
    }
    mAdapter.setList(mList)
    mAdapter.loadMoreModule.isEnableLoadMore = false
}
