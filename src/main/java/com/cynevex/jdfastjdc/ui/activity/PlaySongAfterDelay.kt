/*
 * Waits delayTime milliseconds, then plays the list from playIndex only if StarrySky has a play
 * control at that moment.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import kotlinx.coroutines.delay

internal suspend fun playSongAfterDelay(
    delayTime: Long,
    songOnlyWords: MutableList<SongInfo>,
    playIndex: Int
) {
    delay(delayTime)
    if (StarrySky.playControl != null) {
        StarrySky.with().playMusic(songOnlyWords, playIndex)
    }
}
