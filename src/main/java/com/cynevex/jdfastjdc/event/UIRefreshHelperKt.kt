@file:JvmName("UIRefreshHelperKt")

package com.cynevex.jdfastjdc.event

import com.cynevex.jdfastjdc.utils.LoginUtils
import eventbus.BusEventHelper

/**
 * The count is stored before posting, so listeners reading LoginUtils see the new value.
 */
fun toEventTodayLearnData(value: Int = 0) {
    LoginUtils.learnedWordNumber = value
    BusEventHelper.with<Int>("word_learnnum_change").post(value)
}

fun toEventChangeWordBook() {
    // The posted 1 is a constant and carries no count.
    BusEventHelper.with<Int>("word_book_change").post(1)
}
