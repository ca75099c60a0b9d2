/*
 * Passes the chosen word, null allowed, directly to showDetails.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.StudyWordBean

internal fun WordLearnActivity.showChosenWordDetails3(currentWord: StudyWordBean?) {
    showDetails(currentWord)
}
