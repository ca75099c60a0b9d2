/*
 * Coroutine body that resets the DAO's check marks to match mCheckedList, then passes the words of
 * reportList, as strings, to invite on the main thread.
 */
package com.cynevex.jdfastjdc.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class RequestOptionRecordLearnTask(
    private val activity: WordLearnOptionActivity,
    private val reportList: ArrayList<WordLearnOptionActivity.ReportWordBean>,
    private val invite: (((List<String>) -> Unit))?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing first leaves only the child words of the current checked items marked; a null
        // childWordList marks nothing.
        activity.wordOptionDao.updateUnCheck()
        activity.mCheckedList.forEach { its ->
            its.childWordList?.forEach { cell -> activity.wordOptionDao.updateCheck(cell.day,cell.word) }
        }
        val temp = arrayListOf<String>()
        reportList.forEach { itl -> temp.add("${itl.word}") }
        withContext(Dispatchers.Main) {
            activity.loadingDialog.dismiss()
            invite?.invoke(temp)
        }
    }
}
