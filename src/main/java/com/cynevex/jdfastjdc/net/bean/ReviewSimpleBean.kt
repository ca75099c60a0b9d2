/*
 * Holds four nullable review values with no defaults, so callers pass all four.
 */
package com.cynevex.jdfastjdc.net.bean

class ReviewSimpleBean(
    var isYes:Int?,
    var simple:String?,
    var word:String?,
    var type:Int?
)
