// Stand-in for StarrySky (com.lzx.starrysky): a playlist player over MediaPlayer, with its notification.
package com.lzx.starrysky

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.notification.CustomNotification
import com.lzx.starrysky.notification.INotification
import com.lzx.starrysky.notification.NotificationConfig
import com.lzx.starrysky.notification.NotificationManager

object StarrySky {
    private var context: Context? = null
    private var notificationSwitch = false
    private var notificationFactory: NotificationManager.NotificationFactory? = null
    private var notificationConfig: NotificationConfig? = null
    private var stageListener: GlobalPlaybackStageListener? = null
    private var notification: INotification? = null

    /** The player, until release. */
    @JvmStatic
    var playControl: PlayerControl? = null
        private set

    @JvmStatic
    fun init(application: Application): StarrySkyInstall {
        context = application
        return StarrySkyInstall
    }

    @JvmStatic
    fun with(): PlayerControl = playControl ?: PlayerControl().also { playControl = it }

    @JvmStatic
    fun closeNotification() {
        notification?.stopNotification()
    }

    /** Stops playing and drops the player and its notification. */
    @JvmStatic
    fun release() {
        playControl?.stopMusic()
        playControl = null
        closeNotification()
        notification = null
    }

    object StarrySkyInstall {
        fun setNotificationSwitch(on: Boolean): StarrySkyInstall {
            notificationSwitch = on
            return this
        }

        /** 1 the system's media notification, 2 a custom one; both are the factory's here. */
        fun setNotificationType(type: Int): StarrySkyInstall = this

        fun setNotificationFactory(factory: NotificationManager.NotificationFactory): StarrySkyInstall {
            notificationFactory = factory
            notification = null
            return this
        }

        fun setNotificationConfig(config: NotificationConfig): StarrySkyInstall {
            notificationConfig = config
            return this
        }

        fun setGlobalPlaybackStageListener(listener: GlobalPlaybackStageListener): StarrySkyInstall {
            stageListener = listener
            return this
        }

        /** Ends the set-up; each setting above is in force from the moment it is made. */
        fun apply() {}
    }

    internal fun onStage(stage: PlaybackStage) {
        val ctx = context
        if (notificationSwitch && ctx != null) {
            val shown = notification ?: (notificationFactory?.build(ctx, notificationConfig)
                ?: CustomNotification(ctx, notificationConfig ?: NotificationConfig.create {})).also { notification = it }
            when (stage.stage) {
                PlaybackStage.PLAYING, PlaybackStage.PAUSE -> shown.startNotification(stage.songInfo, stage.stage)
                PlaybackStage.IDLE, PlaybackStage.ERROR -> shown.stopNotification()
            }
        }
        stageListener?.onPlaybackStageChange(stage)
    }
}

/** Plays a list of songs in order through one MediaPlayer; at the end it stops, or starts over when looping. */
class PlayerControl internal constructor() {
    private var playList = mutableListOf<SongInfo>()
    private var index = -1
    private var player: MediaPlayer? = null
    private var playing = false
    private var repeatMode = REPEAT_MODE_NONE
    private var isLoop = false

    fun playMusic(songInfos: MutableList<SongInfo>?, index: Int) {
        playList = songInfos?.toMutableList() ?: mutableListOf()
        play(index)
    }

    fun pauseMusic() {
        if (!playing) return
        player?.pause()
        playing = false
        stage(PlaybackStage.PAUSE)
    }

    fun restoreMusic() {
        val current = player ?: return
        if (playing) return
        current.start()
        playing = true
        stage(PlaybackStage.PLAYING)
    }

    fun stopMusic() {
        releasePlayer()
        stage(PlaybackStage.IDLE)
    }

    fun skipToNext() {
        if (index + 1 < playList.size) play(index + 1) else if (isLoop) play(0)
    }

    fun skipToPrevious() {
        if (index > 0) play(index - 1) else if (isLoop) play(playList.size - 1)
    }

    fun isPlaying() = playing

    fun getNowPlayingSongInfo(): SongInfo? = playList.getOrNull(index)

    fun getNowPlayingIndex() = index

    fun getPlayList(): MutableList<SongInfo> = playList

    /** [isLoop]: after the last song the list starts over. */
    fun setRepeatMode(repeatMode: Int, isLoop: Boolean) {
        this.repeatMode = repeatMode
        this.isLoop = isLoop
    }

    private fun play(newIndex: Int) {
        val song = playList.getOrNull(newIndex) ?: return
        releasePlayer()
        index = newIndex
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener {
            if (player === it) {
                it.start()
                playing = true
                stage(PlaybackStage.PLAYING)
            }
        }
        mediaPlayer.setOnCompletionListener { if (player === it) onCompletion() }
        mediaPlayer.setOnErrorListener { it, what, extra ->
            if (player === it) fail("MediaPlayer error $what/$extra")
            true
        }
        val error = try {
            mediaPlayer.setDataSource(song.songUrl)
            mediaPlayer.prepareAsync()
            null
        } catch (e: Exception) {
            e
        }
        // A player tells of the change from its own callback once this call has returned (the listener may switch
        // songs again from there), and only while this song is still the one set up.
        Handler(Looper.getMainLooper()).post {
            if (player === mediaPlayer) {
                stage(PlaybackStage.SWITCH)
                if (error != null) fail(error.toString())
            }
        }
    }

    private fun onCompletion() {
        playing = false
        when {
            // Only REPEAT_MODE_ONE changes what plays next in this stub; any other mode,
            // StarrySky's shuffle mode among them, goes on in list order.
            repeatMode == REPEAT_MODE_ONE -> play(index)
            index + 1 < playList.size -> play(index + 1)
            isLoop && playList.isNotEmpty() -> play(0)
            else -> stage(PlaybackStage.IDLE)
        }
    }

    private fun fail(message: String) {
        releasePlayer()
        StarrySky.onStage(PlaybackStage(PlaybackStage.ERROR, getNowPlayingSongInfo(), message))
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        playing = false
    }

    private fun stage(stage: String) = StarrySky.onStage(PlaybackStage(stage, getNowPlayingSongInfo()))

    companion object {
        const val REPEAT_MODE_NONE = 100
        const val REPEAT_MODE_ONE = 200
    }
}
