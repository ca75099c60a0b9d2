package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.widget.DragFrameLayout

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MainActivityNewRemoveTip(
    private val activity: MainActivityNew
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Removes the activity's poplayout from the drag frame, looking the frame up again on every
     * call.
     */
    override fun invoke() {
        val dragFrameLayout = activity.findViewById<DragFrameLayout>(R.id.dragframelayout)
        dragFrameLayout.removeView(activity.poplayout)
    }
}
