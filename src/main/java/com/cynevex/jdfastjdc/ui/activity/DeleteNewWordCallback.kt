/*
 * Runs after the delete request returns. On code 200 it reports the deleted words to
 * StudyUtils.collectWord, drops the selected rows and resets the selection counter to 0. It shows
 * the empty layout only when no rows remain.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.TextView
import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.StudyUtils
import org.json.JSONArray

internal class DeleteNewWordCallback(
    val words: JSONArray,
    val activity: WordLearnBooksActivity
) : (BaseBean<Any>) -> Unit {
    override fun invoke(result: BaseBean<Any>) {
        if (result.code == 200) {
            val collectWords = ArrayList<String>()
            // Each entry of words must be a JSON object with a string "word", or getJSONObject or
            // getString throws.
            for (i in 0 until words.length()) {
                collectWords.add(words.getJSONObject(i).getString("word"))
            }
            StudyUtils.collectWord(
                activity,
                collectWords,
                1
            )
            activity.mAdapter.removeData(activity.selectionList)
            activity.selectionList.clear()
            activity.findViewById<TextView>(R.id.tv_select_num).text =
                activity.selectionList.size.toString()
            if (activity.mAdapter.data.isEmpty()) {
                activity.emptyLayout?.let {
                    activity.mAdapter.setEmptyView(it)
                }
                // updateDB runs only in this empty-list case.
                activity.updateDB(words)
            }
        }
    }
}
