/*
 * Reacts to a voice status for one word group. It requests the group's voice files with a callback
 * that ignores the result, and reports voice feedback when the status is 0. It then, on an IO
 * coroutine tied to the activity's lifecycle, clears the saved page position and detail flag and
 * rebuilds the database data. Finally it refreshes the screen on the main thread.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.StudyWordGroupItem
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WordLearnDownloadDoneCallback(
    private val context: Activity,
    private val urls: ArrayList<String>,
    private val paths: ArrayList<String>,
    private val list: ArrayList<StudyWordGroupItem>,
    private val activity: WordLearnActivity,
    private val sublist: ArrayList<StudyWordGroupItem>,
    private val groupNum: Int,
    private val totalNum: Int
) : (Int) -> Unit {
    override fun invoke(voice_status: Int) {
        // 下载当组单词的语音文件
        FileDownloadUtils.downloadMultiWordfile(context, urls, paths, WordDownloadNoopCallback)
        // Status 0 reads list[0] and urls[0] and urls[1], so list needs at least one item and urls
        // at least two.
        if (voice_status == 0) {
            // 上报单词语音反馈
            apiService().getWordVoiceFeedback(LoginUtils.uid, list[0].word, "7", "${urls[0]},${urls[1]}")
        }
        // 初始化数据：数据库、界面、单词
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // 将用户当前所在的页面清空
            SPUtils.put("word_learn_page_position", "")
            SPUtils.put("word_learn_page_detail", false)
            // 初始化数据库数据，再回到主线程刷新界面
            activity.initDBData(sublist, groupNum, totalNum)
            // The screen refresh runs on the main thread and only after initDBData has returned.
            withContext(Dispatchers.Main) {
                activity.initByDataBase()
            }
        }
    }
}
