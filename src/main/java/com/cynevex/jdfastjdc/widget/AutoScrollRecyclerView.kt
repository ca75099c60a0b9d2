/*
 * Horizontal RecyclerView that centers a chosen item. smoothToCenter works out how far the item
 * sits from the middle and starts a Scroller, and computeScroll then turns each Scroller step into
 * a scrollBy until the animation ends. mLastx holds the Scroller position already applied, so each
 * frame scrolls only by the change since the last one. An item out of view is jumped to with
 * scrollToPosition instead. A LinearLayoutManager must be set before smoothToCenter is called.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Scroller

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max
import kotlin.math.min

/**
 * 自定义RecyclerView，使目标item滚动到中心位置
 */
class AutoScrollRecyclerView : RecyclerView {
    private lateinit var mScroller: Scroller
    private var mLastx = 0

    constructor(context: Context) : super(context) {
        initAttrs(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context)
    }

    /**
     * Runs during drawing. Each frame scrolls by mLastx minus currX, the opposite sign of the
     * Scroller's movement, and posts another invalidate so the next frame continues the run.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (mScroller.computeScrollOffset()) {
            scrollBy(mLastx - mScroller.currX, 0)
            mLastx = mScroller.currX
            postInvalidate()
        }
    }

    fun smoothToCenter(position: Int) {
        val layoutManager = getLayoutManager() as LinearLayoutManager?
        smoothToCenter(position, layoutManager!!.itemCount)
    }

    /**
     * Clamps position into 0..count-1 (count 10 and position 15 give 9). If that item is visible,
     * it is animated over 600 ms toward the center; otherwise scrollToPosition receives the raw
     * position.
     */
    fun smoothToCenter(position: Int, count: Int) {
        val width: Int = getWidth()
        //取出当前显示的第一个的位置
        val first: Int =
            (getLayoutManager() as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        //取出当前显示的最后一个的位置
        val end: Int = (getLayoutManager() as LinearLayoutManager?)!!.findLastVisibleItemPosition()
        //要最大0,否则滚动出滑动边界
        val targetPos = max(0, min(count - 1, position))
        if (targetPos > count) {
            smoothScrollToPosition(position)
            return
        }
        if (targetPos in first..end) {
            // Assumes the children are in adapter order starting at the first visible item, so the
            // child index is targetPos minus first.
            val view: View = getChildAt(targetPos - first)
            val viewLeft: Int = view.left
            val viewRight: Int = view.right
            val viewWidth: Int = view.getWidth()
            //创建中心线左右边界
            val minX: Int = width / 2 - viewWidth / 2
            val maxX: Int = width / 2 + viewWidth / 2
            // Example: a width of 1000 and an item width of 200 give minX 400 and maxX 600. An
            // item whose left edge is at 700 starts a scroll from 700 by -300, and computeScroll's
            // positive scrollBy steps move the content left by 300 until that edge is at 400. If
            // neither bound is crossed, no scroll is started.
            if (viewLeft > minX) {
                //目标view距离中心线还有一定位置
                mLastx = viewLeft
                mScroller!!.startScroll(viewLeft, 0, minX - viewLeft, 0, 600)
                postInvalidate()
            } else if (viewRight < maxX) {
                //目标view距离中心线还有一定位置
                mLastx = viewRight
                // Mirrors the left case: an item whose right edge is at 300 starts at 300 by +300,
                // so the scrollBy values are negative and the content moves right until that edge
                // reaches 600.
                mScroller!!.startScroll(viewRight, 0, maxX - viewRight, 0, 600)
                postInvalidate()
            }
        } else {
            //目标不在可见范围内，直接滚动到该位置
            scrollToPosition(position)
        }
    }

    /**
     * Every constructor calls this, so mScroller is set before computeScroll can read it.
     */
    private fun initAttrs(context: Context) {
        mScroller = Scroller(context)
    }
}
