/*
 * Read-only record of update details in which every field is nullable, and force_update is an Int?
 * rather than a Boolean.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateVersion(
    val describe: String?,
    val force_update: Int?,
    val package_url: String?,
    val update_button_img: String?,
    val update_img: String?,
    val version_code: String?,
    val version_name: String?
) : Parcelable
