/*
 * Top-level helpers that broadcast word-learning changes over LiveEventBus. toEventTodayLearnData
 * also stores the count in LoginUtils, while toEventChangeWordBook always posts a constant 1.
 */
@file:JvmName("UIRefreshHelperKt")

package com.cynevex.jdfastjdc.event

import com.cynevex.jdfastjdc.utils.LoginUtils
import com.jeremyliao.liveeventbus.LiveEventBus

fun toEventTodayLearnData(value: Int = 0) {
    LoginUtils.learnedWordNumber = value
    LiveEventBus.get<Int>("word_learnnum_change").post(value)
}

fun toEventChangeWordBook() {
    LiveEventBus.get<Int>("word_book_change").post(1)
}
