/*
 * A ViewPager2 page transformer that shrinks each page's image to 95% in both directions, whatever
 * the page's position.
 */
package com.cynevex.jdfastjdc.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cynevex.jdfastjdc.R

class ShareTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val background = page.findViewById<TextView>(R.id.tv_background)
        val iv_image = page.findViewById<ImageView>(com.valmevik.ntadsdk.R.id.iv_image)
        iv_image.scaleX = 0.95F
        iv_image.scaleY= 0.95F
    }
}
