package com.cynevex.jdfastjdc.net.eum

/**
 * What was shared; eventId is the type field of Share/record.
 */
enum class ShareEventType(val eventId: Int) {
    EVENT_NEW_LEARN(1),
    EVENT_DAILY_WORD_CARD(2),
    EVENT_PHOTO(3),
    EVENT_SHARE_GROUP_INVITE(4)
}
