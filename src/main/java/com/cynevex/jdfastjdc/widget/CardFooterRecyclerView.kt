/*
 * Horizontal RecyclerView with the same Scroller-driven centering as AutoScrollRecyclerView, plus
 * a tunable horizontal fling speed. smoothToCenter starts a 600 ms Scroller run when the target
 * item is visible, and computeScroll applies its steps with scrollBy while tracking the applied
 * position in mLastx. An item out of view is reached with smoothScrollToPosition. fling multiplies
 * only the horizontal velocity by flingFactor, which starts at 0.0 until setFlingScale changes it.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Scroller

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallelin.common.ccc.utils.LogHelper

import kotlin.math.max
import kotlin.math.min

/**
 * 自定义RecyclerView，使目标item滚动到中心位置
 */
class CardFooterRecyclerView : RecyclerView {
    var mLastx = 0
    /**
     * Created in the property initializer, which runs after the super constructor, so getContext()
     * is already set in every constructor.
     */
    var mScroller: Scroller = Scroller(getContext())
    var flingFactor:Double = 0.0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun computeScroll() {
        super.computeScroll()
        if (mScroller.computeScrollOffset()) {
            scrollBy(mLastx - mScroller.currX, 0)
            mLastx = mScroller.currX
            postInvalidate()
        }
    }


    /**
     * With the default factor of 0.0 the horizontal velocity passed on is 0, and a factor of 0.5
     * turns 4000 px/s into 2000. The vertical velocity is passed on unchanged.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling((velocityX * flingFactor).toInt(), velocityY)
    }
    fun smoothToCenter(position: Int) {
        val layoutManager = getLayoutManager() as LinearLayoutManager?
        smoothToCenter(position, layoutManager!!.itemCount)
    }

    /**
     * Clamps position to 0..count-1 and logs the result through LogHelper.e. A visible target is
     * animated toward the center bounds width/2 ± viewWidth/2; for a width of 1080 and an item
     * width of 300 those bounds are 390 and 690.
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
        LogHelper.e("mTargetPos: $targetPos")
        if (targetPos > count) {
            LogHelper.e("return : mTargetPos: $targetPos   count: $count  pos: $position")
            smoothScrollToPosition(position)
            return
        }
        if (targetPos in first..end) {
            // The child index is targetPos minus first, which relies on the children being laid
            // out in adapter order from the first visible item.
            val view: View = getChildAt(targetPos - first)
            val viewLeft: Int = view.left
            val viewRight: Int = view.right
            val viewWidth: Int = view.getWidth()
            //创建中心线左右边界
            val minX: Int = width / 2 - viewWidth / 2
            val maxX: Int = width / 2 + viewWidth / 2
            // With minX at 390, an item whose left edge is at 800 starts a scroll by -410, so the
            // content moves left by 410. A right edge short of maxX scrolls the other way, and if
            // neither bound is crossed nothing starts.
            if (viewLeft > minX) {
                //目标view距离中心线还有一定位置
                mLastx = viewLeft
                mScroller!!.startScroll(viewLeft, 0, minX - viewLeft, 0, 600)
                postInvalidate()
            } else if (viewRight < maxX) {
                //目标view距离中心线还有一定位置
                mLastx = viewRight
                mScroller!!.startScroll(viewRight, 0, maxX - viewRight, 0, 600)
                postInvalidate()
            }
        } else {
            //目标不在可见范围内，平滑滚动到该位置
            smoothScrollToPosition(position)
        }
    }
    /**
     * Takes effect on the next fling. A value of 1.0 restores the platform speed, and 0.0 removes
     * horizontal fling velocity.
     */
    fun setFlingScale(scale:Double){
        this.flingFactor = scale
    }
}
