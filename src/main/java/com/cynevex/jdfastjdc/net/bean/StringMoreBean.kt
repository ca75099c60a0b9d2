/*
 * Holds five nullable strings and two Ints; every string except string1 defaults to a single
 * space, and both Ints default to 0.
 */
package com.cynevex.jdfastjdc.net.bean

class StringMoreBean(
    var string1: String?,
    var string2: String? = " ",
    var string3: String? = " ",
    var string4: String? = " ",
    var type: Int? = 0,
    var isCollect: Int? = 0,
    var string5: String? = " "
) {

}
