/*
 * Plays looping background music for bound clients: the player is loaded lazily from a raw
 * resource, started and paused through the binder, and released once, by the binder or on unbind.
 */
package com.cynevex.jdfastjdc.ui.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.LoginUtils

class BgmService : Service() {
    //背景音乐
    private val mMediaPlayer by lazy { MediaPlayer.create(this@BgmService, R.raw.bg) }
    private val binder = MyBinder()
    /**
     * Guards against releasing the player twice, from both onUnbind and MyBinder.release.
     */
    private var mReleased = false

    override fun onBind(intent: Intent): IBinder {
        if (mMediaPlayer != null) {
            mMediaPlayer.isLooping = true;
        }
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        if (!mReleased) mMediaPlayer?.run {
            stop()
            reset()
            release()
            mReleased = true
        }
        return super.onUnbind(intent)
    }

    inner class MyBinder : Binder() {
        /**
         * Starts only when logged in with the music setting equal to 1 and not already playing;
         * exceptions are printed, not thrown.
         */
        fun playbg() {
            if (LoginUtils.isLogin() && LoginUtils.isBgMusic() == 1 ){
                try {
                    if (!mMediaPlayer.isPlaying()) {
                        mMediaPlayer.start();
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        fun stopbg() {
            try {
                if (mMediaPlayer.isPlaying()) {
                    // Pausing rather than stopping lets playbg resume later without preparing
                    // again.
                    mMediaPlayer.pause();

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        fun release(){
            if (!mReleased) mMediaPlayer?.run {
                stop()
                reset()
                release()
                mReleased = true
            }
        }
    }
}
