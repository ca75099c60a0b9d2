package com.cynevex.jdfastjdc.widget.progress

import android.content.Context
import android.util.AttributeSet

/**
 * The small progress ring of the growth road.
 */
class MinRoundProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RoundProgressBar(context, attrs)
