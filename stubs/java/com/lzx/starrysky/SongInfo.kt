// Stand-in for StarrySky (com.lzx.starrysky): a playlist player over MediaPlayer, with its notification.
package com.lzx.starrysky

import com.lzx.starrysky.manager.PlaybackStage

data class SongInfo(var songId: String = "", var songUrl: String = "", var songName: String = "")

interface GlobalPlaybackStageListener {
    fun onPlaybackStageChange(stage: PlaybackStage)
}
