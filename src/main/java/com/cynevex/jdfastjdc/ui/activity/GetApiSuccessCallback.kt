/*
 * Takes word details plus a second list, dismisses the loading dialog, hides any error view, then
 * has the activity translate the details and call setData.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean

class GetApiSuccessCallback(private val activity: StudySpellActivity): (List<WordDetailBean>,List<WordPreDataBaseBean>) -> Unit {
    override fun invoke(wordDetailList: List<WordDetailBean>, list: List<WordPreDataBaseBean>) {
        activity.loadingDialog.dismiss()
        // Clears an error view that an earlier failure left showing, so a retry shows content.
        if (activity.findViewById<View>(R.id.error_view).visibility == View.VISIBLE) {
            activity.findViewById<View>(R.id.error_view).visibility = View.GONE
        }
        activity.translateList(wordDetailList)
        activity.setData()
    }
}
