// Stand-in for the NewbieGuide library's API (not served): what a highlight shows and does.
package com.jallelin.common.ccc.guide.model

import android.view.View

class HighlightOptions private constructor(builder: Builder) {
    val relativeGuide = builder.relativeGuide
    val onClickListener = builder.onClickListener
    val onLongClickListener = builder.onLongClickListener

    class Builder {
        internal var relativeGuide: RelativeGuide? = null
        internal var onClickListener: View.OnClickListener? = null
        internal var onLongClickListener: View.OnLongClickListener? = null

        fun setRelativeGuide(relativeGuide: RelativeGuide) = apply { this.relativeGuide = relativeGuide }
        fun setOnClickListener(listener: View.OnClickListener) = apply { onClickListener = listener }
        fun setOnLongClickListener(listener: View.OnLongClickListener) = apply { onLongClickListener = listener }
        fun build() = HighlightOptions(this)
    }
}
