// Stand-in for the NewbieGuide library's API (not served): the layout shown beside a highlight.
package com.jallelin.common.ccc.guide.model

import androidx.annotation.LayoutRes

/**
 * gravity (Gravity.TOP, BOTTOM, LEFT or RIGHT) says on which side of the highlight the layout
 * sits, padding how far from it, in px.
 */
class RelativeGuide(@LayoutRes val layout: Int, val gravity: Int, val padding: Int)
