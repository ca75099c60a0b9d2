/*
 * Clears the activity-wide isRequestStudyUpload flag for any Int passed in, ignoring its value.
 */
package com.cynevex.jdfastjdc.ui.activity


internal object MainActivityNewResetStudyUpload : (Int) -> Unit {
    override fun invoke(it: Int) {
        MainActivityNew.isRequestStudyUpload = false
    }
}
