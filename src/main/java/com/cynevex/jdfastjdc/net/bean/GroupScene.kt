package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 团队场景
 */
@Parcelize
data class GroupScene(
    val name: String,
    val objects: List<SceneImage>?,
    val positions: List<String>?,
    val size: String
) : Parcelable
