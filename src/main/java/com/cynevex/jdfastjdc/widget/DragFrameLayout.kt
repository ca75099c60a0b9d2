package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * The room's scene: a FrameLayout whose children sit at their left/top margins. One child at a
 * time is handed over as the drag view; [mDragHelper] only ever captures that child.
 */
class DragFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var dragView: View? = null

    val mDragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === dragView

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = left

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) =
            top.coerceIn(0, (height - child.height).coerceAtLeast(0))
    })

    /** Hands [view] over as the one child that may be dragged. */
    fun setDragView(view: View?) {
        dragView = view
    }

    /** No child may be dragged any more. */
    fun resetDrag() {
        dragView = null
    }

    /** Left and top of [view] inside this layout. */
    fun getChildPosition(view: View?): IntArray = intArrayOf(view?.left ?: 0, view?.top ?: 0)

    /** Left and top of [view] on the screen, after any scroll of the parents. */
    fun getViewLocation(view: View?): IntArray = IntArray(2).also { view?.getLocationOnScreen(it) }

    override fun computeScroll() {
        if (mDragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }
}
