/*
 * Empties the new-word list, shows the empty layout if one exists, and turns off load-more.
 */
package com.cynevex.jdfastjdc.ui.activity

internal suspend fun WordLearnBooksActivity.clearNewWordAdapter() {
    //无数据默认添加空布局
    emptyLayout?.let {
        mAdapter.setEmptyView(it)
    }

    mAdapter.data.clear()
    mAdapter.notifyDataSetChanged()
    mAdapter.loadMoreModule.isEnableLoadMore = false
}
