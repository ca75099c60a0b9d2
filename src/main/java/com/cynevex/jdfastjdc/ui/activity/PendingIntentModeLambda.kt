/*
 * Gives the notification builder a fixed pending-intent mode of 0, whatever the builder holds.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.lzx.starrysky.notification.NotificationConfig

internal object PendingIntentModeLambda : (NotificationConfig.Builder) -> Int {
    override fun invoke(builder: NotificationConfig.Builder): Int {
        return 0
    }
}
