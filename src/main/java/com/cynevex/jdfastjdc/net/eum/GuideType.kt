package com.cynevex.jdfastjdc.net.eum

/**
 * The guides the User/guide endpoint records; type is the field of UserGuideBean the server sets.
 */
enum class GuideType(val type: String) {
    STUDY("study"),
    HOME("home"),
    BLIND_BOX("blind_box"),
    TASK("task"),
    SCENE("scene"),
    OPTION_ERROR("option_error"),
    GROUP_SEAT("group_seat")
}
