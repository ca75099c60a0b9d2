/*
 * Callback that forwards a list of words to the activity's jumpReviewTrainingDoors.
 */
package com.cynevex.jdfastjdc.ui.activity

private class WordLearnOptionActivityJumpReview(private val activity: WordLearnOptionActivity) : (List<String>) -> Unit {
    override fun invoke(words: List<String>) { activity.jumpReviewTrainingDoors(words) }
}
