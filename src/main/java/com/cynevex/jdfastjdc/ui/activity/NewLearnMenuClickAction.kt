/*
 * Forwards a selection from the new-user task popup as a click on the main layout's new-learn
 * menu.
 */
package com.cynevex.jdfastjdc.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.cynevex.jdfastjdc.R

/** 新手任务弹层回调：转发为主布局上新手学习菜单的点击。 */
class NewLearnMenuClickAction(private val activity: MainActivityNew) : (Int) -> Unit {

    /**
     * position is ignored, so every item triggers the same click.
     */
    override fun invoke(position: Int) {
        activity.findViewById<ConstraintLayout>(R.id.cl_menu_new_learn).performClick()
    }
}
