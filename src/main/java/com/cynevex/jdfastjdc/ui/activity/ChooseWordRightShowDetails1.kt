/*
 * Holds an activity and a review word, and on invoke asks the activity to show that word's
 * details.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.ReviewWordBean

class ChooseWordRightShowDetails1(private val activity: WordReviewActivity, private val currentWord: ReviewWordBean) {
    operator fun invoke() {
        activity.showDetails(currentWord)
    }}
