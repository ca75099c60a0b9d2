/*
 * Holds settings as nullable integer values, two paired with string times.
 */
package com.cynevex.jdfastjdc.net.body

import com.jallelin.common.NoArg

/**
 * This is a plain class rather than a data class, so equality is by reference.
 */
@NoArg
class SetBody(
    val auto_voice: Int?,
    val voice_type: Int?,
    val system_tip: Int?,
    val system_tip_time: String?,
    val wechat_tip: Int?,
    val wechat_tip_time: String?,
    val bg_music: Int?,
    val sound: Int?,
    val touch: Int?,
    val daily_words_number: Int?,
)
