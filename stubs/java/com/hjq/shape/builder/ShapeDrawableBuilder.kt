// Stand-in for ShapeView (com.hjq.shape): views that draw their own solid, stroked background.
package com.hjq.shape.builder

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Builds the view's background from a solid colour, a stroke and a corner radius; intoBackground applies it. */
class ShapeDrawableBuilder(private val view: View) {
    private var solidColor = 0
    private var strokeColor = 0
    private var radius = 0f
    private val strokeWidth = (view.resources.displayMetrics.density + 0.5f).toInt()

    fun setSolidColor(color: Int) = apply { solidColor = color }

    fun setStrokeColor(color: Int) = apply { strokeColor = color }

    fun setRadius(radius: Float) = apply { this.radius = radius }

    fun intoBackground() {
        view.background = GradientDrawable().apply {
            setColor(solidColor)
            setStroke(strokeWidth, strokeColor)
            cornerRadius = radius
        }
    }
}
