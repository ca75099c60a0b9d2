// Stand-in for the NewbieGuide library's API (not served): one lit spot of a guide page, around a
// view or over a rectangle given in the guide layer's coordinates.
package com.jallelin.common.ccc.guide.model

import android.graphics.RectF
import android.view.View
import com.jallelin.common.ccc.guide.util.ViewUtils

class HighLight(
    private val view: View?,
    private val rect: RectF?,
    val shape: Shape,
    val round: Int,
    private val padding: Int,
    val options: HighlightOptions?
) {
    enum class Shape { CIRCLE, ROUND_RECTANGLE }

    /**
     * Where the spot lies in the guide layer, padding included.
     */
    fun getRectF(layer: View): RectF {
        val area = rect?.let { RectF(it) } ?: RectF(ViewUtils.getLocationInView(layer, view!!))
        area.inset(-padding.toFloat(), -padding.toFloat())
        return area
    }
}
