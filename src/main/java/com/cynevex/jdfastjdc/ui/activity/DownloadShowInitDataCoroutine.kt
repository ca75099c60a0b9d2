/*
 * Invoking it rebuilds the review screen through the activity's initByDataBase.
 */
package com.cynevex.jdfastjdc.ui.activity

class DownloadShowInitDataCoroutine(private val activity: WordReviewActivity) {
    operator fun invoke() {
        activity.initByDataBase()
    }}
