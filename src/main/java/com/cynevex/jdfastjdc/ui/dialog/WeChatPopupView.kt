/*
 * Shows a full-screen popup built from dialog_wx_notice_layout, and its close image, looked up by
 * the SDK's R id, closes it through smartDismiss.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.valmevik.ntadsdk.R

class WeChatPopupView(context: Context) : FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { smartDismiss() }
    }

    override fun getImplLayoutId(): Int {
        return com.cynevex.jdfastjdc.R.layout.dialog_wx_notice_layout
    }
}
