/*
 * Mutable exam record whose is_over field is private and reached only through the two functions
 * below.
 */
package com.cynevex.jdfastjdc.net.bean

class MyExamBean(
    var id: String = "",
    var exam: String = "",
    var learned_number: Int = 0,
    var tag: String = "",
    var words_number: Int = 0,
    var current: Int = 0,
    var daily_words_number: Int = 0,
    private var is_over: Int = 0,
    var img: String = ""
) {
    /**
     * Returns the stored int unchanged.
     */
    fun is_over(): Int {
        return is_over
    }

    /**
     * Stores any int, with no range check.
     */
    fun set_over(value: Int) {
        is_over = value
    }
}
