/*
 * Opens a URI with an ACTION_VIEW intent in a new task, so a non-activity context works. When no
 * app handles it, the ActivityNotFoundException is printed and swallowed; other exceptions are not
 * caught.
 */
package com.jallelin.common.ccc.utils.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object UIAppHelper {
    /**
     * Opens this app's page in the device's app store; does nothing without a store.
     */
    fun jumpToAppStore(context: Context) {
        // The market scheme goes to whichever app store handles it, with this package's name as
        // the id.
        open(context, Uri.parse("market://details?id=" + context.packageName))
    }

    fun jumpBrowser(context: Context, url: String?) {
        if (!url.isNullOrEmpty()) open(context, Uri.parse(url))
    }

    private fun open(context: Context, uri: Uri) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
