/*
 * Forwards the chosen word, possibly null, unchanged to showDetails.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.StudyWordBean

internal fun WordLearnActivity.showChosenWordDetails2(currentWord: StudyWordBean?) {
    showDetails(currentWord)
}
