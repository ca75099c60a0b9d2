/*
 * Shows a full-screen notice from the online_view layout that closes when its confirm text is
 * tapped.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.widget.TextView

import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R

class OnlineView(context: Context) : FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The confirm text is the only view this class wires to close the popup.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            smartDismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.online_view
    }

}
