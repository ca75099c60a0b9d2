package com.cynevex.jdfastjdc.ui.activity

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity

/**
 * Restores the cached upload step, or starts a new record when none is cached,
 * then finishes the loading view.
 */
internal class RestoreUploadStepAction(
    private val activity: WordLearnActivity,
    private val studyProgressList: List<WordLearnEntity>
) {

    fun run() {
        val cacheUploadStep = SPUtils.getString("word_step_upload_learn")
        // isEmpty treats null and "" alike, so a cache cleared by ClearUploadStepCache starts a
        // new record.
        if (TextUtils.isEmpty(cacheUploadStep)) {
            activity.initRecordUpoadDataStar(studyProgressList)
        } else {
            activity.uploadLearnStepBean = JSON.parseObject(cacheUploadStep, UploadLearnStepBean::class.java)
        }
        // Called after either branch, so init always follows the restore or new record.
        activity.loadingView.onComplete(NoInterInitCallback(activity, studyProgressList))
    }
}
