/*
 * Removes the shown email's id from the user's pending email ids and redraws the tip image.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.widget.ImageView
import com.cynevex.jdfastjdc.net.bean.SubTipBean

/** 邮件提示：邮件弹层回调，从 emailId 中移除该邮件 id 并刷新图片内容。 */
class EmailTipRemovedAction(
    private val activity: MainActivityNew,
    private val subBean: SubTipBean,
    private val img: ImageView
) : () -> Unit {

    override fun invoke() {
        // A null userTipBean skips everything, while a null emailId list skips only the removal
        // and the image is still redrawn.
        activity.userTipBean?.let { tipBean ->
            tipBean.emailId?.remove(subBean.id)
            activity.setImageContent(tipBean, img)
        }
    }
}
