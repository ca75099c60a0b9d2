/*
 * Full-screen notice popup whose only behaviour is closing itself when the confirm view is tapped.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.widget.TextView
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.valmevik.ntadsdk.R

class BlindBoxNoticePopupView(context: Context) :
    FullScreenPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // The id comes from the ntadsdk R class, while the layout comes from the app's R.
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.setOnClickListener {
            smartDismiss()
        }
    }

    override fun getImplLayoutId(): Int = com.cynevex.jdfastjdc.R.layout.dialog_blind_box_notice


}
