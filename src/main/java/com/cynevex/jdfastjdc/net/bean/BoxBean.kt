/*
 * Parcelable record for one box entry with grade, image, count and type.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoxBean(
        val explain: String?,
        val grade_id: Int,
        val img: String,
        val name: String?,
        val nums: Int,
        val type: Int,
        val id: String?
) : Parcelable {
    /**
     * No-argument default: empty strings, zeros, and type -1.
     */
    constructor() : this("", 0, "", "", 0, -1, "")
}
