/*
 * Holds a hamster's nullable id, name and image, all reassignable and passable in Android bundles
 * as a Parcelable.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HamsterBean(
    var id: String?,
    var name: String?,
    var img: String?
) : Parcelable
