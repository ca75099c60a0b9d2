/*
 * Coroutine callback that closes the loading dialog, restarts the adapter with the activity's
 * mDataList, then re-checks selections and refreshes the selected count.
 */
package com.cynevex.jdfastjdc.ui.activity

import kotlinx.coroutines.CoroutineScope

private class RepeatLastOptionWordRecordTask(private val activity: WordLearnOptionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadingDialog.dismiss()
        activity.adapter.reStart(activity.mDataList)
        activity.checkSelectedData()
        activity.refreshSelectedNum()
    }
}
