package com.cynevex.jdfastjdc.net.bean

/**
 * Not a data class, so equality is by identity. Optional strings default to a single space.
 */
class StringBean(var String1: String?, var String2: String?=" ", var String3: String?=" ", var String4: String?=" ", var Type:Int?=0, var isCollect:Int?=0) {
}
