/*
 * Plain mutable holder for quality, name and picture text, all nullable.
 */
package com.cynevex.jdfastjdc.net.bean

class PacksackBean (
    var quality: String?,
    var name: String?,
    var picture: String?
)
