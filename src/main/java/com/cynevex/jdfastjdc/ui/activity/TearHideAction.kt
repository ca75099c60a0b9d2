/*
 * Swaps the tear control for the receive button. The button becomes visible, the tear image is
 * hidden but keeps its layout space, and the tear label is removed from the layout.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

class TearHideAction(
    private val btnReceive: Button,
    private val ivTear: ImageView,
    private val tvTear: TextView
) : () -> Unit {

    override fun invoke() {
        btnReceive.visibility = View.VISIBLE
        ivTear.visibility = View.INVISIBLE
        tvTear.visibility = View.GONE
    }
}
