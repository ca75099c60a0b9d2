/*
 * Hands the given word, which may be null, straight to showDetails.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.StudyWordBean

internal fun WordLearnActivity.showChosenWordDetails1(currentWord: StudyWordBean?) {
    showDetails(currentWord)
}
