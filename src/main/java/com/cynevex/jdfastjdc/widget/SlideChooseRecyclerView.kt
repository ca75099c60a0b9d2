/*
 * Lets a user drag a finger down a column of checkboxes to toggle several list rows in one
 * gesture. On ACTION_DOWN, dispatchTouchEvent finds the touched child with pointToPosition. If the
 * touch falls in the horizontal band around that row's R.id.check box, it toggles the box and
 * claims the gesture from the parent. Each later ACTION_MOVE that reaches a different row toggles
 * that row, and processAutoScroll scrolls the RecyclerView given to setParentRecyclerView while
 * the finger is near the top or bottom of the screen. Positions here are child indices, and values
 * 1 and 2 are posted on the ClickWordCheckBox LiveEventBus channel.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.cynevex.jdfastjdc.R
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.abs

class SlideChooseRecyclerView : RecyclerView {

    /**
     * 开始选择按钮 X坐标范围
     */
    private var strarCheckX = 0
    /**
     * Together with strarCheckX, this is the band a DOWN's x must fall in to start a slide,
     * running from 50 px left of the box to its right edge; e.g. a box at x 900 of width 60 gives
     * 850..960.
     */
    private var endCheckX = 0
    private var isScrolled = false
    /**
     * Holds 1 only when the DOWN toggled its box to checked and no other box has been toggled
     * since, because changeCheckBoxState resets it to 0; ACTION_UP posts 1 only in that state.
     */
    var count = 0
    /**
     * Reused by pointToPosition for each child's hit rect.
     */
    private var mTouchFrame = Rect()

    /**
     * Scrolled by processAutoScroll; while it is null the safe calls make the drag run without
     * auto-scroll.
     */
    private var parentRecyclerView: RecyclerView? = null

    /**
     * True only for a gesture whose DOWN hit a visible checkbox; it makes MOVE and UP be handled
     * here instead of passed to super.
     */
    private var mIsNeedScrollCheck = false
    /**
     * Y of the previous event, used to pick the drag direction on the first row change.
     */
    private var mPreY = 0
    /**
     * Child index under the previous event, compared with the current one to detect entering a new
     * row.
     */
    private var mPrePos = 0

    /**
     * Set on DOWN so that only the first row change of a slide fixes mUpOrDown.
     */
    private var mIsFirstMove = false

    /**
     * True while the drag runs upward (y decreasing); it flips when the finger reverses direction.
     */
    private var mUpOrDown = false
    private var mprefirstVis = 0

    private val MAX_SCROLL_DISTANCE = 16

    private var startY = 0

    /**
     * 30 dp in pixels, e.g. 90 at density 3.0; vertical travel from the DOWN beyond this posts 2.
     */
    private val swipDistance = (Resources.getSystem().displayMetrics.density * 30).toInt()

    private var mTopScrollDistance = 0.0
    private var mBottomScrollDistance = 0.0

    private var listener: OnTouchPosListener?=null

    private var isTrigleMove = false

    private val SCROLL_FECTOR = 6


    constructor(context: Context) : super(context) {
        // Auto-scroll limits in raw screen y, at 30% and 80% of UIDisplayHelper.heightPixels; for
        // 2000 px these are 600 and 1600.
        mTopScrollDistance = UIDisplayHelper.heightPixels * 0.3
        mBottomScrollDistance = UIDisplayHelper.heightPixels - UIDisplayHelper.heightPixels * 0.2
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mTopScrollDistance = UIDisplayHelper.heightPixels * 0.3
        mBottomScrollDistance = UIDisplayHelper.heightPixels - UIDisplayHelper.heightPixels * 0.2
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mTopScrollDistance = UIDisplayHelper.heightPixels * 0.3
        mBottomScrollDistance = UIDisplayHelper.heightPixels - UIDisplayHelper.heightPixels * 0.2
    }


    /**
     * Child index under the DOWN, or -1 when no visible child contains the point.
     */
    private var mStartPosition = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // Both casts require a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        val firstVis = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVis = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = ev.x.toInt()
                val y = ev.y.toInt()
                startY = y
                mPreY = y
                mprefirstVis = firstVis
                mStartPosition = pointToPosition(touchX, y)
                mPrePos = mStartPosition
                mIsNeedScrollCheck = false
                if (mStartPosition > -1) {
                    //设置开始按钮状态
                    val firstView = getChildAt(mStartPosition)

                    if (null != firstView) {
                        val chooseBox: CheckBox? = firstView.findViewById(R.id.check)
                        if (chooseBox != null && chooseBox.visibility == View.VISIBLE) {
                            val checkBoxWidth = chooseBox.width
                            val location = IntArray(2)
                            chooseBox.getLocationOnScreen(location)
                            val x = location[0]
                            //这50时响应范围控制
                            strarCheckX = x - 50
                            endCheckX = checkBoxWidth + strarCheckX + 50
                            if (touchX <= endCheckX && strarCheckX <= touchX) {
                                // Stops the parent from intercepting so the vertical drag is not
                                // turned into a parent scroll.
                                this.parent.requestDisallowInterceptTouchEvent(true)
                                mIsNeedScrollCheck = true
                                mIsFirstMove = true
                                setStartCheckBoxState()
                                // Returns without calling super, so the DOWN that starts a slide
                                // never reaches the row's children.
                                return true
                            } else {
                                mIsNeedScrollCheck = false
                            }
                        } else {
                            mIsNeedScrollCheck = false
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mIsNeedScrollCheck) {
                    // Posts 1 only when the gesture checked its first box, toggled nothing else,
                    // and isCanShow allows it; count is cleared only after posting.
                    if (count == 1) {
                        if (isCanShow()) {
                            LiveEventBus.get<Any>("ClickWordCheckBox").post(1)
                            count = 0
                        }
                    }
                    // After a slide the UP is consumed without super, so the children receive no
                    // UP.
                    return false
                } else {
                    return super.dispatchTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val touchx = ev.x.toInt()
                val y = ev.y.toInt()
                // Posts 2 when vertical travel from the DOWN first exceeds swipDistance, e.g. more
                // than 90 px at density 3.
                if (!isTrigleMove && abs(y - startY) > swipDistance) {
                    isTrigleMove = true
                    LiveEventBus.get<Any>("ClickWordCheckBox").post(2)
                }
                val myPos = pointToPosition(touchx, y)
                if (mIsNeedScrollCheck) {
                    if (-1 != firstVis && -1 != lastVis && -1 != myPos) {//确保数据的有效性
                        // Adds the first visible position to the child index so that a row change
                        // is still seen when auto-scroll moves items under a still finger.
                        val flag = myPos + firstVis != mPrePos + mprefirstVis
                        if (flag) {
                            if (mIsFirstMove) {//确定滑动方向,滑动中只判断一次
                                mIsFirstMove = false
                                mUpOrDown = y < mPreY
                            } else {
                                // When the finger reverses, the row it leaves is toggled back and
                                // the direction flips. E.g. moving up from row 5 to row 4 toggles
                                // 4; moving back down to 5 then toggles 4 back and toggles 5.
                                if (myPos + firstVis > mPrePos + firstVis && mUpOrDown) {
                                    changeCheckBoxState(mPrePos)
                                    mUpOrDown = false
                                } else if (myPos + firstVis < mPrePos + firstVis && !mUpOrDown) {
                                    changeCheckBoxState(mPrePos)
                                    mUpOrDown = true
                                }
                            }
                            // Toggles the newly entered row; this clears count, so the UP event no
                            // longer posts.
                            changeCheckBoxState(myPos)
                        }
                        mPreY = y
                        mPrePos = myPos
                        mprefirstVis = firstVis
                        // Auto-scroll runs only on MOVE events whose positions were all valid.
                        processAutoScroll(ev)
                    }
                    // Inside a slide every MOVE is consumed, even when a position was -1.
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun processAutoScroll(ev: MotionEvent) {
        val touchY = ev.y
        val rawY = ev.rawY
        // Compares raw screen y with the limits; each qualifying MOVE scrolls 16 px, so scroll
        // speed follows the rate of touch events.
        if (rawY < mTopScrollDistance) {
            parentRecyclerView?.scrollBy(0, -MAX_SCROLL_DISTANCE)
        } else if (rawY > mBottomScrollDistance) {
            parentRecyclerView?.scrollBy(0, MAX_SCROLL_DISTANCE)
        }
    }

    private fun setStartCheckBoxState() {
        val firstView = getChildAt(mStartPosition)
        if (null != firstView) {
            val chooseBox: CheckBox? = firstView.findViewById(R.id.check)
            if (null != chooseBox && chooseBox.visibility == View.VISIBLE) {
                chooseBox.toggle()
                if (chooseBox.isChecked) {
                    count = 1
                } else {
                    count = 0
                }
            }
        }
    }

    /**
     * 切换选择按钮状态
     */
    private fun changeCheckBoxState(position: Int) {
        // Ignores -1 and any index at or beyond the current child count.
        if (position in 0 until childCount) {
            val item = getChildAt(position) ?: return
            val box = item.findViewById<CheckBox>(R.id.check)
            if (box != null && box.visibility == View.VISIBLE) {
                box.toggle()
                count = 0
            }
        }
    }

    /**
     * Scans children from last to first and returns the index of the first visible one whose hit
     * rect, in this view's coordinates, holds the point, so the child drawn on top wins; returns
     * -1 if none does.
     */
    private fun pointToPosition(x: Int, y: Int): Int {
        if (mTouchFrame == null) {
            mTouchFrame = Rect()
        }
        var i = childCount - 1
        while (i >= 0) {
            val childs = getChildAt(i)
            if (childs.visibility == View.VISIBLE) {
                childs.getHitRect(mTouchFrame)
                if (mTouchFrame.contains(x, y)) {
                    return i
                }
            }
            i--
        }
        return -1
    }

    private fun isCanShow(): Boolean {
        // Returns true until sp_first_scroll_check is stored as true; nothing in this class writes
        // that key.
        var show = SPUtils.getBoolean("sp_first_scroll_check", false)
        return !show
    }

    fun addPositionListener(listener: OnTouchPosListener){
        this.listener = listener
    }

    fun setParentRecyclerView(pRecyclerview: RecyclerView?) {
        parentRecyclerView = pRecyclerview
    }

    interface OnTouchPosListener{
        fun onTouchPos(pos: Int)
    }


}
