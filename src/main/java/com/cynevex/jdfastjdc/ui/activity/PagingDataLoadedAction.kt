/*
 * Success callback for a paged load: it dismisses the loading dialog, advances the activity's page
 * counter by one, sets the load state to 1, hides the error view if visible, then passes both
 * lists and initFlag to translateList.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View

import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean

// 分页数据加载成功回调
internal class PagingDataLoadedAction(
    private val activity: WordTrainingActivity,
    private val initFlag: Boolean?
) : (ArrayList<WordDetailBean>, ArrayList<WordPreDataBaseBean>) -> Unit {
    override fun invoke(
        wordDetailList: ArrayList<WordDetailBean>,
        wordPreList: ArrayList<WordPreDataBaseBean>
    ) {
        activity.loadingDialog.dismiss()
        activity.page += 1

        //设置加载完成
        activity.loadState = 1


        // Clears any error view left by an earlier failed load.
        if (activity.findViewById<View>(R.id.error_view).visibility == View.VISIBLE) {
            activity.findViewById<View>(R.id.error_view).visibility = View.GONE
        }
        activity.translateList(wordDetailList, wordPreList, initFlag)
        // After an earlier error, refresh the word data once and clear isError so later loads skip
        // this.
        if (activity.isError) {
            activity.notifyWordData()
            activity.isError = false
        }
    }
}
