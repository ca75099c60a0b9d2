/*
 * A FrameLayout that watches vertical drags and reports them to a TouchDragListener, while feeding
 * each non-null event to a ViewDragHelper. onInterceptTouchEvent records the down position and
 * takes over the gesture once the vertical offset exceeds moveDistance, calling onDown at that
 * moment. From then on, onTouchEvent reports every move through onMove plus onTop or onBottom with
 * the pixel distance, and onUp at the end. downX and downY are set only in onInterceptTouchEvent,
 * so distances in onTouchEvent are measured from the last ACTION_DOWN seen there.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.R

class MainTouchViewGroup : FrameLayout  {

    companion object {
        private const val TAG = "MainTouchViewGroup"
    }

    private var downX = 0f
    private var downY = 0f
    /**
     * Vertical threshold in pixels: the finger must move more than 50 px from the down point
     * before this view claims the gesture.
     */
    private val moveDistance: Float = 50f

    /**
     * Created in initViewDragHelper from every constructor; being lateinit, it must exist before
     * any touch event or computeScroll reaches it.
     */
    private lateinit var mViewDrawHelper: ViewDragHelper
    /**
     * Assigned when tryCaptureView is offered the child whose id is fl_three.
     */
    private var mCardView: View? = null


    private var touchDragListener: TouchDragListener? = null


    //使用ViewDragHelper 来实现

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initViewDragHelper()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViewDragHelper()
    }

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling(true) advances any settle animation one step and returns true while it
        // is still moving, so postInvalidate schedules the next frame and this runs again.
        if (mViewDrawHelper.continueSettling(true)) {
            postInvalidate()
        }
    }

    /**
     * 初始化
     */
    private fun initViewDragHelper() {
        //创建实例对象
        mViewDrawHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                if(child.id == R.id.fl_three){
                    mCardView = findViewById(R.id.fl_three)
                }
                LogHelper.e(TAG, "tryCaptureView $child   $pointerId")
                // Returning false means the helper never captures a child, so it moves no views
                // itself.
                return false
            }
        })
    }

    constructor(context: Context) : super(context) {
        initViewDragHelper()
    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            // The result is ignored; the call only keeps the helper's tracking in step with the
            // gesture.
            mViewDrawHelper.shouldInterceptTouchEvent(it)
        }
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Only vertical distance counts: down at y=100 and move to y=160 gives 60 > 50, so
                // the gesture is taken from the children and later moves arrive in onTouchEvent.
                if (Math.abs(ev.y - downY) > moveDistance) {
                    if (touchDragListener != null) {
                        // onDown fires on the move that triggers interception, not on ACTION_DOWN.
                        touchDragListener!!.onDown(ev)
                    }
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (Math.abs(ev.y - downY) > moveDistance) {
                    return true
                }
            }
            else -> {
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        LogHelper.e(TAG, "onTouchEvent")
        event?.apply {
            mViewDrawHelper.processTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    val currentY = event.y
                    val currentX = event.x
                    if (touchDragListener != null) touchDragListener!!.onMove(event)
                    // The sign of downY - currentY picks the direction, and the absolute distance
                    // is passed on: downY=300, currentY=220 gives onTop(80). When the two are
                    // equal, neither branch runs and the event goes to the base class.
                    if (downY - currentY > 0) {
                        val dy = Math.abs(currentY - downY)
                        touchDragListener?.onTop(dy.toInt())
                        return true
                    } else if (downY - currentY < 0) {
                        val dy = Math.abs(currentY - downY)
                        touchDragListener?.onBottom(dy.toInt())
                        return true
                    }
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // onUp fires for both up and cancel before the distance check; the event is
                    // consumed only if it ended more than moveDistance away vertically.
                    touchDragListener?.onUp(event)
                    val currentY = event.y
                    val currentX = event.x
                    if (downY - currentY > moveDistance) {
                        return true
                    } else if (currentY - downY > moveDistance) {
                        return true
                    }
                }
                else -> {
                }
            }
        }
        return super.onTouchEvent(event)
    }


    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun addDragListener(touchDragListener: TouchDragListener) {
        this.touchDragListener = touchDragListener
    }

    interface TouchDragListener {
        fun onDown(event: MotionEvent)
        fun onMove(event: MotionEvent)
        fun onUp(event: MotionEvent)
        /**
         * Default bodies make onTop and onBottom optional for implementers, unlike the three event
         * callbacks.
         */
        fun onTop(top: Int) {}
        fun onBottom(bottom: Int) {}
    }
}
