package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * The horizontal scroll view that carries the room and the group houses; the screens drive it
 * through scrollX, scrollTo/scrollBy and their touch listener.
 */
class MyHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs)
