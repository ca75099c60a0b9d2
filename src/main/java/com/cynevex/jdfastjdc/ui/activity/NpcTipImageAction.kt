/*
 * Sets the activity count on the user's tip data to 0 and redraws the tip image; nothing happens
 * when userTipBean is null.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.ImageView

/** NPC 提示：活动奖励弹层回调，将 activity 置 0 并刷新图片内容。 */
class NpcTipImageAction(
    private val activity: MainActivityNew,
    private val img: ImageView
) : () -> Unit {

    override fun invoke() {
        activity.userTipBean?.let { tipBean ->
            tipBean.activity = 0
            activity.setImageContent(tipBean, img)
        }
    }
}
