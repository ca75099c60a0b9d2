/*
 * Scales each ViewPager2 page by its offset from the center and layers the pages so nearer ones
 * sit on top.
 */
package com.cynevex.jdfastjdc.widget.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScaleInTransformer : ViewPager2.PageTransformer {
    // 边界的缩放比
    private val minScale = 0.85f
    // 最中间的缩放比
    private val centerF = 1f

    override fun transformPage(page: View, position: Float) {
        // Elevation falls with distance, so the centered page at position 0 is drawn above its
        // neighbours.
        page.elevation = -abs(position)
        val width = page.width
        val height = page.height
        when {
            position < -1 -> {
                page.scaleX = minScale
                page.scaleY = minScale
            }
            position <= 1 -> {
                if (position < 0) {
                    // Scale runs linearly from 0.85 at distance 1 up to 1 at the center; position
                    // -0.5 gives 0.85 + 0.15 × 0.5 = 0.925.
                    val scale = minScale + (centerF - minScale) * (1 + position)
                    page.scaleX = scale
                    page.scaleY = scale
                } else {
                    val scale = minScale + (centerF - minScale) * (1 - position)
                    page.scaleX = scale
                    page.scaleY = scale
                }
            }
            else -> {
                page.scaleX = minScale
                page.scaleY = minScale
            }
        }
    }
}
