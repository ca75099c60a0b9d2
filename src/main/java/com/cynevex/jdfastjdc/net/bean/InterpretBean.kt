/*
 * Holds five nullable, mutable string fields and has no logic, so any of them may be null or
 * reassigned.
 */
package com.cynevex.jdfastjdc.net.bean

class InterpretBean(
    var sp: String?,
    var tr: String?,
    var t: String?,
    var s: String?,
    var n: String?
)
