/*
 * Mutable configuration holder whose optional string fields default to empty, except the first
 * three strings and isshow, which have no defaults.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfigBean(
    var qq: String?,
    var qqkey: String?,
    var wechat: String?,
    var isshow: Int?,
    var ksurl: String? = "",
    var ksid: String? = "",
    var xhsid: String? = "",
    var xhsurl: String? = "",
    var dyid: String? = "",
    var dyurl: String? = "",
    var guideType:Int? = 1
) : Parcelable
