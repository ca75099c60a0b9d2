/*
 * Builds a CustomNotification from the config passed at construction; the config argument handed
 * to build is ignored, so that stored config always wins.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import com.lzx.starrysky.notification.CustomNotification
import com.lzx.starrysky.notification.INotification
import com.lzx.starrysky.notification.NotificationConfig
import com.lzx.starrysky.notification.NotificationManager

class MusicNotificationFactory(private val notificationConfig: NotificationConfig) :
    NotificationManager.NotificationFactory {
    override fun build(context: Context, notificationConfig: NotificationConfig?): INotification {
        return CustomNotification(context, this.notificationConfig)
    }

}
