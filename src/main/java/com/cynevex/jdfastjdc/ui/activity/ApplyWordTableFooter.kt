/*
 * Ends paging for the word-table list and shows the footer view when one exists.
 */
package com.cynevex.jdfastjdc.ui.activity

/**
 * 显示底部视图并停止加载更多
 */
internal fun WordLearnBooksActivity.applyWordTableFooter() {
    footerView?.let {
        mAdapter.setFooterView(it)
    }
    mAdapter.loadMoreModule.isEnableLoadMore = false
}
