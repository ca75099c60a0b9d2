package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One object of a scene (UserScenceBean.objects, PackageListBean.config). frame, groundBounds and
 * their local copies are "x_y_width_height"; the local ones, nums, the limit fields, id and z stay
 * on the device (MainActivityNew leaves them out of the saved layout).
 */
@Parcelize
data class ScenceItemBean(
    var feature: Int? = null,
    var isSelect: Boolean = false,
    var frame: String? = null,
    var framelocal: String? = null,
    var groundBounds: String? = null,
    var groundBoundslocal: String? = null,
    var img: String? = null,
    var indexId: String? = null,
    var name: String? = null,
    var ser_id: Int? = null,
    var skin: String? = null,
    var skinMap: String? = null,
    var skinNames: List<String>? = null,
    var type: Int? = null,
    var nums: Int? = null,
    var new: Int? = null,
    var is_limit: Int? = null,
    var limit_id: Int? = null,
    var limit_time: Long? = null,
    var limitShowImg: String? = null,
    var id: String? = null,
    var z: Float = 0f
) : Parcelable
