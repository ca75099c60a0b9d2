/*
 * Shows the empty view, hands the list (possibly null) to the adapter and turns off load-more.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.NewWordBeanWord

/** 旧词本无数据 */
fun WordLearnBooksActivity.setOldWordEmpty(mList: List<NewWordBeanWord>?) {
    emptyLayout?.let { mAdapter.setEmptyView(it) }
    mAdapter.setList(mList)
    mAdapter.loadMoreModule.isEnableLoadMore = false
}
