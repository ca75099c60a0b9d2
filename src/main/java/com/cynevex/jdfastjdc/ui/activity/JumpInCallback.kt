/*
 * Opens LearnGroupSittingActivity for a loaded group: it first copies the isShowMileageReport flag
 * onto the bean, then sends the bean as the Key_Data extra through Anko's start-activity helper.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import com.cynevex.jdfastjdc.net.bean.GroupDetailBean
import org.jetbrains.anko.internals.AnkoInternals

internal class JumpInCallback(
    private val isShowMileageReport: Boolean,
    private val context: Activity
) : (GroupDetailBean) -> Unit {
    override fun invoke(it: GroupDetailBean) {
        it.isShowMileageReport = isShowMileageReport
        AnkoInternals.internalStartActivity(
            context,
            LearnGroupSittingActivity::class.java,
            arrayOf("Key_Data" to it)
        )
    }
}
