package com.cynevex.jdfastjdc.net.bean

import android.widget.ImageView

/**
 * 团队座位信息
 */
data class GroupSitInfoBean(
    var ivSit: ImageView? = null,
    var ivArrow: ImageView? = null,
    var x: Float = 0.0f,
    var y: Float = 0.0f,
    var sort: Int = 0,
    var sitUser: SitUserBean? = null
)
