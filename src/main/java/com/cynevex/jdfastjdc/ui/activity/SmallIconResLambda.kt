/*
 * Gives the notification builder the app's notification avatar mipmap as its small icon, whatever
 * the builder holds.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.R
import com.lzx.starrysky.notification.NotificationConfig

internal object SmallIconResLambda : (NotificationConfig.Builder) -> Int {
    override fun invoke(builder: NotificationConfig.Builder): Int {
        return R.mipmap.ic_notification_avatar
    }
}
