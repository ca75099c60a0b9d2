/*
 * Click handler that only dismisses the dialog and, unlike the confirm handler, stores nothing.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import com.test.uidemo.widget.view.InflateLayoutManager

private class ScrollTipsDismissClick(private val dialogBuilder: InflateLayoutManager) : (View) -> Unit {
    override fun invoke(it: View) { dialogBuilder.dismiss() }
}
