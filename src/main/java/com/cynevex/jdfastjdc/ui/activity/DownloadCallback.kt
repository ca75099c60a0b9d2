/*
 * Runs when a download attempt reports its error code. On code 0 it sends voice feedback for the
 * first word, and on any code it starts the multi-file download and rebuilds the review screen
 * from the local database.
 */
package com.cynevex.jdfastjdc.ui.activity

import androidx.lifecycle.lifecycleScope
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.ReviewListBean
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadCallback(
    private val reviewList: List<ReviewListBean>,
    private val urls: ArrayList<String>,
    private val paths: ArrayList<String>,
    private val activity: WordReviewActivity
) : ((Int) -> Unit) {
    override fun invoke(errorCode: Int) {
        if (errorCode == 0) {
            // Requires reviewList to be non-empty and urls to hold at least two entries, because
            // the first two URLs are joined with a comma.
            val word = reviewList[0].word
            apiService().getWordVoiceFeedback(
                LoginUtils.uid,
                word,
                "7",
                urls[0] + "," + urls[1]
            )
        }
        FileDownloadUtils.downloadMultifile(urls, paths, DownloadNoOpCallback)
        // The preference resets and initDBData run on the IO dispatcher, and initByDataBase runs
        // on Main only after initDBData returns.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            SPUtils.put("word_review_page_position", "")
            SPUtils.put("word_review_page_detail", false)
            activity.initDBData(reviewList)
            withContext(Dispatchers.Main) {
                activity.initByDataBase()
            }
        }
    }
}
