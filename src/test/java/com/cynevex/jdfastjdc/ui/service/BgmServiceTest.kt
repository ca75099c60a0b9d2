package com.cynevex.jdfastjdc.ui.service

import android.content.Intent
import android.media.MediaPlayer
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer

/** Background music: bound as the home binds it, the service loops the music for a user who has it on, and pauses it. */
@RunWith(RobolectricTestRunner::class)
class BgmServiceTest {
    @Test
    fun theBoundServicePlaysAndPausesTheMusic() {
        // A fresh install's preferences (SPUtils keeps the first Application's for all tests), and a device that decodes the track.
        SPUtils.clear()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val intent = Intent(RuntimeEnvironment.getApplication(), BgmService::class.java)
        val music = Robolectric.buildService(BgmService::class.java, intent).create().get().onBind(intent) as BgmService.MyBinder

        music.playbg()
        assertTrue(player!!.isPlaying && player!!.isLooping)
        music.stopbg()
        assertFalse(player!!.isPlaying)
    }
}
