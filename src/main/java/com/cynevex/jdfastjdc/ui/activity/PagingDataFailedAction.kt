/*
 * Failure callback for a paged load that sets the load state to 2 and dismisses the loading
 * dialog.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View

import com.cynevex.jdfastjdc.R

// 分页数据加载失败回调
internal class PagingDataFailedAction(
    private val activity: WordTrainingActivity,
    private val showLoading: Boolean?
) : () -> Unit {
    override fun invoke() {
        //设置加载失败
        activity.loadState = 2
        activity.loadingDialog.dismiss()
        // A null showLoading counts as false, so only isError can show the view then.
        if (showLoading == true || activity.isError) {
            activity.findViewById<View>(R.id.error_view).visibility = View.VISIBLE
        }
    }
}
