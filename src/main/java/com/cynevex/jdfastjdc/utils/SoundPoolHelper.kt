/*
 * Wraps a one-stream SoundPool: load stores the id of its single sound, play starts it once at
 * full volume, and release frees the pool.
 */
package com.cynevex.jdfastjdc.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * A short sound effect, loaded once and played on demand.
 */
class SoundPoolHelper {
    /**
     * With one stream, a new play cuts off the sound still playing.
     */
    private val soundPool = SoundPool.Builder().setMaxStreams(1)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()
    private var soundId = 0

    fun load(context: Context, resId: Int) {
        soundId = soundPool.load(context, resId, 1)
    }

    fun play() {
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }

    fun release() {
        soundPool.release()
    }
}
