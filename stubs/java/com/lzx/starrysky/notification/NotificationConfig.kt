// Stand-in for StarrySky (com.lzx.starrysky): a playlist player over MediaPlayer, with its notification.
package com.lzx.starrysky.notification

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.manager.PlaybackStage
import android.app.NotificationManager as SystemNotificationManager

/** What the player's notification opens and which intents its buttons send. */
class NotificationConfig private constructor(builder: Builder) {
    val targetClass = builder.targetClassName
    val smallIconRes = builder.smallIcon
    val nextIntent = builder.next
    val preIntent = builder.pre
    val closeIntent = builder.close
    val playOrPauseIntent = builder.playOrPause
    /**
     * CustomNotification never reads this mode and always opens targetClass through an activity
     * PendingIntent, whereas StarrySky uses the mode to choose between an activity and a broadcast
     * intent.
     */
    val pendingIntentMode = builder.mode

    class Builder {
        internal var targetClassName: String? = null
        internal var smallIcon = 0
        internal var next: PendingIntent? = null
        internal var pre: PendingIntent? = null
        internal var close: PendingIntent? = null
        internal var playOrPause: PendingIntent? = null
        internal var mode = MODE_ACTIVITY

        fun targetClass(block: Builder.() -> String?) = apply { targetClassName = block() }
        fun smallIconRes(block: Builder.() -> Int) = apply { smallIcon = block() }
        fun nextIntent(block: Builder.() -> PendingIntent?) = apply { next = block() }
        fun preIntent(block: Builder.() -> PendingIntent?) = apply { pre = block() }
        fun closeIntent(block: Builder.() -> PendingIntent?) = apply { close = block() }
        fun playOrPauseIntent(block: Builder.() -> PendingIntent?) = apply { playOrPause = block() }
        fun pendingIntentMode(block: Builder.() -> Int) = apply { mode = block() }
        fun build() = NotificationConfig(this)
    }

    companion object {
        const val MODE_ACTIVITY = 0
        const val MODE_BROADCAST = 1

        fun create(init: Builder.() -> Unit) = Builder().apply(init).build()
    }
}

/** The notification shown while a song plays. */
interface INotification {
    fun startNotification(songInfo: SongInfo?, stage: String)

    fun stopNotification()
}

class NotificationManager {
    interface NotificationFactory {
        fun build(context: Context, notificationConfig: NotificationConfig?): INotification
    }
}

/** The song's name, with previous, play/pause and next buttons; swiping it away sends the close intent. */
class CustomNotification(private val context: Context, private val config: NotificationConfig) : INotification {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager

    override fun startNotification(songInfo: SongInfo?, stage: String) {
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Playback", SystemNotificationManager.IMPORTANCE_LOW))
        }
        val playing = stage == PlaybackStage.PLAYING
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(if (config.smallIconRes != 0) config.smallIconRes else android.R.drawable.ic_media_play)
            .setContentTitle(songInfo?.songName)
            .setOngoing(playing)
            .setOnlyAlertOnce(true)
            .setDeleteIntent(config.closeIntent)
        config.targetClass?.let {
            val open = Intent().setClassName(context, it).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
        }
        config.preIntent?.let { builder.addAction(android.R.drawable.ic_media_previous, "Previous", it) }
        config.playOrPauseIntent?.let {
            builder.addAction(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play, if (playing) "Pause" else "Play", it)
        }
        config.nextIntent?.let { builder.addAction(android.R.drawable.ic_media_next, "Next", it) }
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    override fun stopNotification() {
        manager.cancel(NOTIFICATION_ID)
    }

    private companion object {
        const val CHANNEL_ID = "starrysky_playback"
        const val NOTIFICATION_ID = 0x5357
    }
}
