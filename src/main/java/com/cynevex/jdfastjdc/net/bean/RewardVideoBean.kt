/*
 * Parcelable state for a reward video ad: its record id, next time and remaining count.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import com.jallelin.common.ccc.config.MConstant
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RewardVideoBean(
    var adRecordId: String?,//广告ID
    var adNextTime: Int = 0,
    var adSurplusNum: Int = 0,//剩余次数
) : Parcelable {
    /**
     * It is declared in the class body, so Parcelize does not write it to the parcel, and
     * data-class equals and copy ignore it.
     */
    var flagMillisecondTime = 0L//去标志开始计时时间的毫秒

    /**
     * Reads the global flag on each access instead of storing it.
     */
    val isEnableVideo: Boolean
        get() = MConstant.REWARD_VIDEO_ENABLE
}
