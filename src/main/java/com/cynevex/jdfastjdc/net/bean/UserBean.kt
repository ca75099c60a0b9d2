package com.cynevex.jdfastjdc.net.bean

/**
 * The reply of User/userInfo, kept as JSON under "userinfo_data" (LoginUtils.getUserInfoBean).
 * Every field has a default, so Gson and fastjson can build it without a constructor argument.
 */
data class UserBean(
    var id: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var headframe: HeadFrameBean? = null,
    var idcode: String? = null,
    var melon_seeds: String? = null,
    var debris: String? = null,
    var isExam: Int? = null,
    var isIdentity: Int? = null,
    var isShareApp: Int? = null,
    var shareReward: Int? = null,
    var studyDay: Int? = null,
    var todayWordNumber: Int? = null,
    var todayReviewNumber: Int? = null,
    var leftReviewNumber: Int? = null,
    var studySpellReward: Int? = null,
    var reviewSpellReward: Int? = null,
    var groupOpen: Int? = null,
    var groupSurplus: Int = 0,
    var indulgetime: Int? = null,
    var teaVip: Int? = null,
    var isGz: Int? = null,
    var openAd: Int? = null,
    var wsUrl: String? = null,
    var taskNewuserTime: Long = 0,
    var config: ConfigBean? = null,
    var set: SetBean? = null,
    var guide: UserGuideBean? = null,
    var logConfigs: LogConfigs? = null,
    var version: VersionBean? = null
) {
    /** The user's settings, as User/set stores them (1 on, 0 off unless noted). */
    data class SetBean(
        var bg_music: Int? = null,
        var sound: Int? = null,
        var touch: Int? = null,
        var ad_push: Int? = null,
        var daily_words_number: Int? = null,
        var voice_type: Int? = null, // 0 American, 1 British
        var auto_voice: Int? = null,
        var sentences_voice: Int? = null,
        var read_sentences: Int? = null,
        var loop_play: Int? = null,
        var data_type: Int? = null,
        var data_type_switch: Int? = null,
        var home_word: Int? = null,
        var spell_auto_submit: Int? = null,
        var study_push: Int? = null,
        var review_push: Int? = null,
        var study_push_hi: String? = null,
        var review_push_hi: String? = null
    )
}
