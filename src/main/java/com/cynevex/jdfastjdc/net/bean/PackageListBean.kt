/*
 * Mutable record describing one item, with optional nested config and hamster list, that can
 * travel through Android Parcels; the UI flags selectNum and isSelect sit beside the other fields.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code only from primary constructor properties, so
 * every field here is parceled.
 */
@Parcelize
data class PackageListBean(
    var id: String? = "",
    var name: String?,
    var satiety_number:Int?,
    var grade_id:String?,
    var img: String?,
    var atlas_img:String?,
    var config: ScenceItemBean?,
    var nums: Int?,
    var createdtime: String?,
    var explain: String?,
    var hamster:List<HamsterBean>?,
    var isbuild: Int,
    var type: Int,
    var is_new: Int,
    var new: Int,
    var recovery_debris: Int,
    var selectNum: Int,
    var isSelect:Boolean = false,
    var is_limit: Int?,
    var limit_time: Long?,
    var limit_id: Int?
): Parcelable
{

    // No-argument form fills strings with empty text, numbers with zero, config and hamster with
    // null, and isSelect with false.
    constructor() : this("", "",
        0, "", "", "", null, 0, "",
        "", null, 0, 0, 0, 0,0,0,false,0,0,0)
}
