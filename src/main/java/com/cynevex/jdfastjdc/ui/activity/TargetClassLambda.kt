/*
 * Names WordListeningActivity by its fully qualified class name as the notification's target
 * class, whatever the builder holds.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.lzx.starrysky.notification.NotificationConfig

internal object TargetClassLambda : (NotificationConfig.Builder) -> String? {
    override fun invoke(builder: NotificationConfig.Builder): String? {
        return "com.cynevex.jdfastjdc.ui.activity.WordListeningActivity"
    }
}
