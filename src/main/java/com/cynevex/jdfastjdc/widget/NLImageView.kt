/*
 * An image view that gives press feedback. On ACTION_DOWN it can tint its drawable with pressColor
 * using MULTIPLY and shrink itself to defScale. On ACTION_UP or ACTION_CANCEL it clears the tint
 * and scales back to 1. The two effects are switched by isEnableScale and isEnablePressAlpha,
 * which are read from the NLImageView styleable when an AttributeSet is given. Every event still
 * goes on to the base class, so clicks behave as usual.
 */
package com.cynevex.jdfastjdc.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.ui.toScaleAnimation

class NLImageView : AppCompatImageView {
    var pressColor = 0 //按下颜色
    val defColor = Color.parseColor("#FF9E9E9E")
    val defScale = 0.90F
    val defDuration = 150L
    /**
     * These initial values hold only for the Context-only constructor; the other constructors
     * overwrite both from attributes.
     */
    private var isEnableScale = false
    private var isEnablePressAlpha = true

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context,attrs){
        initAttrs(context,attrs,0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr){
        initAttrs(context,attrs,defStyleAttr)
    }

    private fun initAttrs(context: Context,attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NLImageView)
        // Attributes are read by index within the styleable array. When unset, pressColor falls
        // back to defColor, scaling to on, and tinting to off.
        pressColor = typedArray.getInt(1, defColor)
        isEnableScale = typedArray.getBoolean(2, true)
        isEnablePressAlpha = typedArray.getBoolean(0, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setImageDrawable(null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isEnablePressAlpha)
                    // mutate() gives this drawable its own state, so the colour filter does not
                    // spread to other drawables that share the same constant state.
                    drawable?.mutate()?.setColorFilter(PorterDuffColorFilter(pressColor, PorterDuff.Mode.MULTIPLY))
                if (isEnableScale) {
                    // Posted, so the animation starts after the current touch event has been
                    // dispatched.
                    post { toScaleAnimation(defScale, defDuration) }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (isEnablePressAlpha)
                    drawable?.mutate()?.clearColorFilter()
                if (isEnableScale) {
                    post { toScaleAnimation(1f, defDuration) }
                }
            }
            else -> {
            }
        }
        return super.onTouchEvent(event)
    }


    /**
     * Any requested scale type, including one set in XML, is replaced by CENTER_CROP.
     */
    override fun setScaleType(scaleType: ScaleType?) {
        super.setScaleType(ScaleType.CENTER_CROP)
    }

}
