/*
 * Handles a loaded page of word details on the activity. It closes the loading dialog and clears
 * any error view. It then keeps only the words that have audio, records their count and starts the
 * activity's setup.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean

internal class PagingResultCallback(private val activity: WordListeningActivity) :
    (List<WordDetailBean>, List<WordPreDataBaseBean>) -> Unit {
    override fun invoke(
        wordDetailNotNullList: List<WordDetailBean>,
        preDataDetailNotNullList: List<WordPreDataBaseBean>
    ) {
        activity.loadingDialog.dismiss()

        // Only hides the error view when it is showing, undoing what LoadErrorCallback set.
        if (activity.findViewById<View>(R.id.error).visibility == View.VISIBLE) {
            activity.findViewById<View>(R.id.error).visibility = View.GONE
        }

        //重置 带音频的真实个数
        with(activity) {
            // Entries with a null voice are skipped, so for 5 details where 3 have voice, only 3
            // beans are added; the word must be non-null on those or the !! throws.
            wordDetailNotNullList.withIndex().forEach {
                if (null != it.value.voice) {
                    wordList.add(
                        NewWordBean().apply {
                            word = it.value.word!!  //不为空
                            sentences = it.value.sentences
                            voice = it.value.voice
                        }
                    )

                }
            }
            // Counts the whole wordList, so entries already in it before this call are included in
            // totalNum.
            totalNum = wordList.size
            prepareDataAndInit()

        }
    }
}
