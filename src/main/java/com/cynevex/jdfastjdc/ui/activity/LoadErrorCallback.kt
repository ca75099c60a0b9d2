/*
 * On load failure, dismisses the activity's loading dialog and shows its error view, which
 * PagingResultCallback hides again.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.ui.setVisible

internal class LoadErrorCallback(private val activity: WordListeningActivity) : () -> Unit {
    override fun invoke() {
        activity.loadingDialog.dismiss()
        activity.findViewById<View>(R.id.error).setVisible()
    }
}
