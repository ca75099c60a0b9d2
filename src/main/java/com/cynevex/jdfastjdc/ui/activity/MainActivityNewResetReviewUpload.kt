/*
 * Clears the activity-wide isRequestReviewUpload flag for any Int passed in, ignoring its value.
 */
package com.cynevex.jdfastjdc.ui.activity


internal object MainActivityNewResetReviewUpload : (Int) -> Unit {
    override fun invoke(it: Int) {
        MainActivityNew.isRequestReviewUpload = false
    }
}
