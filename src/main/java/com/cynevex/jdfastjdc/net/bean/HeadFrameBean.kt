/*
 * Nullable frame data whose Parcelable code is generated by @Parcelize, so instances can travel in
 * Intents or Bundles.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HeadFrameBean(
    val bg_color: String?,
    var bg_img: String?,
    var img: String?,
    val name: String?
):Parcelable
