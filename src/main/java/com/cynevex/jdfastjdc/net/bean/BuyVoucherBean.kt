/*
 * Mutable record pairing an ad record id with optional tea data.
 */
package com.cynevex.jdfastjdc.net.bean

import com.jallelin.common.ccc.config.MConstant

/**
 * 剩余观看次数和停歇时间
 */
data class BuyVoucherBean(
        var adRecordId: String?,
        var adNextTime: Int = 0,
        var adSurplusNum: Int = 0,
        var tea: TieTieEnjoyTimeBean?
) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var flagMillisecondTime: Long = 0//毫秒值

    val isEnableVideo: Boolean
        get() = MConstant.REWARD_VIDEO_ENABLE
}
