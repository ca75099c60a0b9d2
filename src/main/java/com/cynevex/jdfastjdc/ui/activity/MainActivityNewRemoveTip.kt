/*
 * A callback that removes the activity's poplayout view from the DragFrameLayout found under the
 * dragframelayout id.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.widget.DragFrameLayout


internal class MainActivityNewRemoveTip(
    private val activity: MainActivityNew
) : () -> Unit {
    override fun invoke() {
        val dragFrameLayout = activity.findViewById<DragFrameLayout>(R.id.dragframelayout)
        dragFrameLayout.removeView(activity.poplayout)
    }
}
