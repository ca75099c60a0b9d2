/*
 * Draws one filled circle of a RippleAnimationView ripple with the parent's paint, while the
 * parent scales and fades it.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class RippleCircleView : View {
    private var rippleAnimationView: RippleAnimationView? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    /**
     * Only this constructor sets rippleAnimationView, which onDraw needs; the circle stays
     * INVISIBLE until the parent shows it.
     */
    constructor(rippleAnimationView: RippleAnimationView) : this(rippleAnimationView.context, null) {
        this.rippleAnimationView = rippleAnimationView
        visibility = INVISIBLE
    }

    public override fun onDraw(canvas: Canvas) {
        // The centre sits at half the smaller side, and the drawn radius subtracts strokeWidth as
        // it stands.
        val radius: Int = min(width, height) / 2
        canvas.drawCircle(
            radius.toFloat(),
            radius.toFloat(),
            (radius - rippleAnimationView!!.strokeWidth).toFloat(),
            rippleAnimationView!!.paint
        )
    }
}
