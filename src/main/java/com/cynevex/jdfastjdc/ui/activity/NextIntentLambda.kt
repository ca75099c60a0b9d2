/*
 * Supplies the notification's next-track action by returning the activity's pending intent for the
 * next action string, ignoring the builder.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.app.PendingIntent
import com.lzx.starrysky.notification.NotificationConfig

internal class NextIntentLambda(private val activity: WordListeningActivity) :
    (NotificationConfig.Builder) -> PendingIntent? {
    override fun invoke(builder: NotificationConfig.Builder): PendingIntent? {
        return activity.getPendingIntent("com.lzx.starrysky.next")
    }
}
