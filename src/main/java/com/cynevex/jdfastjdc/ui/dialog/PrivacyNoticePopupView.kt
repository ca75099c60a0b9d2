/*
 * Shows a full-screen popup inflated from the privacy notice layout, whose close button is wired
 * in onCreate to dismiss it through smartDismiss.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.widget.Button
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R

class PrivacyNoticePopupView(context: Context) : FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_close).setOnClickListener {
            smartDismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_notice
    }
}
