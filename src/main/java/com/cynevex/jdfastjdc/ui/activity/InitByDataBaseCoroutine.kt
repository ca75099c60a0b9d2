/*
 * Sets up the upload-tracking state, then shows the review data once loading finishes.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity

class InitByDataBaseCoroutine(private val activity: WordReviewActivity, private val reviewProgressList: List<WordReviewEntity>) {
    operator fun invoke() {
        // An empty cached string means there is no saved upload state, so a fresh record is built
        // from the progress list; otherwise the saved JSON is restored.
        val newCacheReview = SPUtils.getString("word_step_upload_review")
        if (TextUtils.isEmpty(newCacheReview)) {
            //初始化上传数据
            activity.initRecordUpoadDataStar(reviewProgressList)
        } else {
            activity.uploadLearnStepBean = JSON.parseObject(
                newCacheReview,
                UploadLearnStepBean::class.java
            )
        }
        // The list is shown only after the loading view completes, so uploadLearnStepBean is
        // already set when noInterInitData runs.
        activity.loadingView.onComplete {
            activity.noInterInitData(reviewProgressList)
        }
    }}
