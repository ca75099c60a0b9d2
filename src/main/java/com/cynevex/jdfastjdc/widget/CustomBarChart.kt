package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The month charts of the statistics screen: the same bars and line as [MyCombinedChart].
 */
class CustomBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MyCombinedChart(context, attrs)
