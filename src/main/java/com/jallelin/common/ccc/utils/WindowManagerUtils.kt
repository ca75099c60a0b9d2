/*
 * Copies non-empty text to the system clipboard as a plain-text clip through the application
 * context. Null or empty text returns early and leaves the clipboard as it was.
 */
package com.jallelin.common.ccc.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.jallelin.common.ccc.base.BaseApplication

object WindowManagerUtils {
    fun clipboard(text : String?){
        if(text.isNullOrEmpty()) return
        val clipboard =
            BaseApplication.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val mClipData: ClipData = ClipData.newPlainText("Label", text)
        // If the clipboard service is null, nothing is copied.
        clipboard?.setPrimaryClip(mClipData)
    }

}
