// Stand-in for StarrySky (com.lzx.starrysky): a playlist player over MediaPlayer, with its notification.
package com.lzx.starrysky.manager

import com.lzx.starrysky.SongInfo

/** A change of the player's stage: IDLE, SWITCH (to another song), PLAYING, PAUSE or ERROR. */
data class PlaybackStage(val stage: String, val songInfo: SongInfo?, val errorMsg: String? = null) {
    companion object {
        const val IDLE = "IDLE"
        const val SWITCH = "SWITCH"
        const val PLAYING = "PLAYING"
        const val PAUSE = "PAUSE"
        const val ERROR = "ERROR"
    }
}
