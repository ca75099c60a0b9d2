/*
 * Mutable holder compared by identity; omitted string2 to string4 default to one space, and
 * omitted type and isCollect default to zero.
 */
package com.cynevex.jdfastjdc.net.bean

class StringBean(var string1: String?, var string2: String?=" ", var string3: String?=" ", var string4: String?=" ", var type:Int?=0, var isCollect:Int?=0) {
}
