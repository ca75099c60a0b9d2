package com.jallelin.common.ccc.config

object MConstant {
    /**
     * Whether rewarded videos are offered; set from the user info's openAd.
     */
    var REWARD_VIDEO_ENABLE = false

    /**
     * Endpoints whose decrypted data stays gzip, base64-encoded text (read by GZipUtil).
     */
    val gZipUrlList = listOf("Userscene/userData", "Userscene/report", "package/packList")
}
