// Stand-in for the NewbieGuide library's API (not served): view geometry.
package com.jallelin.common.ccc.guide.util

import android.graphics.Rect
import android.view.View

object ViewUtils {
    /**
     * The child's bounds in the coordinates of parent, one of its ancestors; both are measured on
     * screen, so any view works as parent.
     */
    fun getLocationInView(parent: View, child: View): Rect {
        val parentLocation = IntArray(2)
        val childLocation = IntArray(2)
        parent.getLocationOnScreen(parentLocation)
        child.getLocationOnScreen(childLocation)
        val left = childLocation[0] - parentLocation[0]
        val top = childLocation[1] - parentLocation[1]
        return Rect(left, top, left + child.width, top + child.height)
    }
}
