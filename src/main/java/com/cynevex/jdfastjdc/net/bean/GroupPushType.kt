/*
 * Pairs each group push event constant with its type string; USER_REMOVE carries "userKickOut".
 */
package com.cynevex.jdfastjdc.net.bean

enum class GroupPushType(val type: String) {
    USER_JOIN("userJoin"), USER_OUT("userOut"), USER_SEAT("userSeat"),
    OPEN_MILEAGE("openMileage"), USER_REMOVE("userKickOut")
}
