/*
 * On invocation it disables the tear image so it cannot be triggered again, then tells the
 * activity's ten box adapter to open with true.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.graphics.drawable.Drawable
import android.widget.ImageView

class TenBoxTearAction(
    private val ivTear: ImageView,
    private val activity: BlindBoxActivity
) : (Drawable?) -> Unit {

    override fun invoke(drawable: Drawable?) {
        ivTear.isEnabled = false
        activity.tenBoxAdapter.open(true)
    }
}
