/*
 * Supplies the notification's play-or-pause action by returning the activity's pending intent for
 * that action string, ignoring the builder.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.app.PendingIntent
import com.lzx.starrysky.notification.NotificationConfig

internal class PlayOrPauseIntentLambda(private val activity: WordListeningActivity) :
    (NotificationConfig.Builder) -> PendingIntent? {
    override fun invoke(builder: NotificationConfig.Builder): PendingIntent? {
        return activity.getPendingIntent("com.lzx.starrysky.play_or_pause")
    }

}
