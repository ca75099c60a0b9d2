/*
 * Keeps at most one MediaPlayer: each play call releases the current player before creating the
 * next, so two sounds never overlap. Both startPlay variants go through play, which prepares
 * asynchronously and starts when prepared. Completion, a playback error or a setup exception each
 * release the player and then run the callback.
 */
package com.cynevex.jdfastjdc.utils

import android.media.MediaPlayer
import java.io.FileDescriptor

/**
 * The one player for word and sentence audio: a new sound stops the one playing.
 */
class MediaPlayerManager private constructor() {
    private var player: MediaPlayer? = null

    /** Plays the file at path; onComplete runs when it ends or cannot be played. */
    fun startPlay(path: String, onComplete: (() -> Unit)? = null) {
        play(onComplete) { setDataSource(path) }
    }

    fun startPlay(fd: FileDescriptor) {
        play(null) { setDataSource(fd) }
    }

    /**
     * If source throws, for a bad path or fd, the catch releases the player and still calls
     * onComplete, so a caller waiting for the end is not left waiting.
     */
    private fun play(onComplete: (() -> Unit)?, source: MediaPlayer.() -> Unit) {
        stopPlay()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.source()
            mediaPlayer.setOnCompletionListener {
                stopPlay()
                onComplete?.invoke()
            }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                stopPlay()
                onComplete?.invoke()
                // Returning true marks the error as handled, so the completion listener is not
                // also called and onComplete runs only once.
                true
            }
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            stopPlay()
            onComplete?.invoke()
        }
    }

    fun pausePlay() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun stopPlay() {
        player?.release()
        player = null
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    companion object {
        @get:JvmName("instanceValue")
        val instance: MediaPlayerManager? by lazy { MediaPlayerManager() }

        @JvmStatic
        fun getInstance(): MediaPlayerManager? = instance
    }
}
