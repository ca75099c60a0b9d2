package com.cynevex.jdfastjdc.net.eum

/**
 * The short-video channels AboutActivity opens: the app by schemeUri + uid when installed, else
 * webUrl in a browser. uid and webUrl come from the user's config (LoginUtils).
 */
enum class NLChannelType(var uid: String, var webUrl: String, val schemeUri: String, val packageName: String) {
    KUAISHOU("", "", "kwai://profile/", "com.smile.gifmaker"),
    DOUYING("", "", "snssdk1128://user/profile/", "com.ss.android.ugc.aweme"),
    XIAOHONGSHU("", "", "xhsdiscover://user/", "com.xingin.xhs")
}
