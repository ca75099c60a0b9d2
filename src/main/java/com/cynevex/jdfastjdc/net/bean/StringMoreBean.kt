package com.cynevex.jdfastjdc.net.bean

/**
 * Only String1 is required. The other strings default to a single space rather than empty, and
 * Type and isCollect default to 0.
 */
class StringMoreBean(
    var String1: String?,
    var String2: String? = " ",
    var String3: String? = " ",
    var String4: String? = " ",
    var Type: Int? = 0,
    var isCollect: Int? = 0,
    var String5: String? = " "
) {

}
