package com.cynevex.jdfastjdc.net.eum

/**
 * Where a share went; typeId is the shareType field of Share/record.
 */
enum class ShareType(val typeId: Int) {
    SHARE_WX(1),
    SHARE_PYQ(2),
    SHARE_QQ(3),
    SHARE_QQ_ZONE(4)
}
