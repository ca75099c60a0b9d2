package com.cynevex.jdfastjdc.net.eum

/**
 * Why a rewarded video is played; sourceCode is the code field of config/androidAdId.
 */
enum class RewardVideoSourceType(val sourceCode: String) {
    SIGN_IN("sign_in"),
    RE_SIGN_IN("re_sign_in"),
    ACHIEVEMENTS("achievements"),
    BLIND_BOX("blind_box")
}
