package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.util.AttributeSet
import com.flyco.tablayout.SegmentTabLayout

/**
 * FlycoTabLayout's SegmentTabLayout with a setter for the outline colour of its bar.
 */
class SegmentTabLayout1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SegmentTabLayout(context, attrs) {

    fun setmBarStrokeColor(color: Int) {
        // The library keeps the bar's outline colour private and reads it on every draw.
        SegmentTabLayout::class.java.getDeclaredField("mBarStrokeColor").apply { isAccessible = true }.setInt(this, color)
        invalidate()
    }
}
