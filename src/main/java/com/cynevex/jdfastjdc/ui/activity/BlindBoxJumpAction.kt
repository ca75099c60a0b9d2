/*
 * Opens BlindBoxActivity with the loaded page data and the task id attached as intent extras.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import com.cynevex.jdfastjdc.net.bean.BlindBoxInitBean
import org.jetbrains.anko.startActivity

class BlindBoxJumpAction(
    private val context: Context,
    private val taskId: String
) : (BlindBoxInitBean) -> Unit {

    override fun invoke(data: BlindBoxInitBean) {
        // Anko's startActivity stores the data under "Key_Data" and the id under "taskId", so the
        // receiving screen must read the same keys.
        context.startActivity<BlindBoxActivity>("Key_Data" to data, "taskId" to taskId)
    }
}
