/*
 * Captures a progress list at construction and later hands it to the activity's noInterInitData;
 * RestoreUploadStepAction passes one to loadingView.onComplete.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordLearnEntity

internal class NoInterInitCallback(
    private val activity: WordLearnActivity,
    private val studyProgressList: List<WordLearnEntity>
) : () -> Unit {

    override fun invoke() {
        activity.noInterInitData(studyProgressList)
    }
}
