/*
 * Marks the old-word list as finished: the footer is shown and load-more is disabled.
 */
package com.cynevex.jdfastjdc.ui.activity

/** 旧词本：显示底部视图并停止加载更多 */
fun WordLearnBooksActivity.showOldWordFooter() {
    footerView?.let { mAdapter.setFooterView(it) }
    mAdapter.loadMoreModule.isEnableLoadMore = false
}
