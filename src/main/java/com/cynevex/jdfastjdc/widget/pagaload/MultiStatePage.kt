package com.cynevex.jdfastjdc.widget.pagaload

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Puts a [MultiStateContainer] in the place of a view (or of an activity's content view) and
 * moves the view into it.
 */
object MultiStatePage {

    fun bindMultiState(activity: Activity): MultiStateContainer =
        bindMultiState(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    fun bindMultiState(targetView: View): MultiStateContainer {
        val parent = targetView.parent as ViewGroup
        val index = parent.indexOfChild(targetView)
        val layoutParams = targetView.layoutParams
        parent.removeViewAt(index)
        val container = MultiStateContainer(targetView.context)
        container.addView(targetView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        parent.addView(container, index, layoutParams)
        return container
    }
}
