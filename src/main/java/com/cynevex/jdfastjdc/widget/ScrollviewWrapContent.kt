/*
 * A ScrollView whose height grows with its content up to a maximum. The maximum comes from the
 * ScrollviewWrapContent styleable or from setMaxHeight. Every constructor loads that attribute,
 * and onMeasure then swaps in its own height spec before ScrollView measures.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ScrollView
import com.cynevex.jdfastjdc.R

class ScrollviewWrapContent : ScrollView {
    /**
     * Shifting right by 2 keeps the default within the size bits a MeasureSpec can hold.
     */
    private var mMaxHeight = Int.MAX_VALUE shr 2

    constructor(context: Context) : super(context) {
        initAttrs(context, null, -1)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val attr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollviewWrapContent)
        mMaxHeight = attr.getDimensionPixelOffset(0, mMaxHeight)
        attr.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs, -1)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initAttrs(context, attrs, defStyleAttr)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val layoutParams: ViewGroup.LayoutParams = layoutParams
        val maxHeight = mMaxHeight
        val height = layoutParams.height
        // A fixed height in 1..maxHeight is used exactly; anything else becomes AT_MOST maxHeight,
        // including MATCH_PARENT, WRAP_CONTENT or a height above the maximum. For example, with a
        // 500 px maximum, a height of 300 gives EXACTLY 300 and a height of 800 gives AT_MOST 500.
        val newHeightSpec: Int = if (height in 1..maxHeight) {
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        } else {
            //如果小于等于0，说明使用了 WRAP_CONTENT，那么使用最大值
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    fun setMaxHeight(maxHeight: Int) {
        // An equal value returns early and skips a layout pass.
        if (mMaxHeight == maxHeight) {
            return
        }
        mMaxHeight = maxHeight
        //刷新一下requestLayout
        requestLayout()
    }
}
