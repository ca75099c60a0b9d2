/*
 * Dismisses the activity's loading dialog and reveals its error_view, so the user sees the failure
 * instead of a blank screen.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import com.cynevex.jdfastjdc.R

class InitViewFailureCallback(private val activity: StudySpellActivity): () -> Unit {
    override fun invoke() {
        activity.loadingDialog.dismiss()
        activity.findViewById<View>(R.id.error_view).visibility = View.VISIBLE
    }
}
