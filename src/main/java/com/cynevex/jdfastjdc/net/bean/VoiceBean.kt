/*
 * Holds two non-null audio link strings, made Parcelable by @Parcelize.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VoiceBean(
    val ukname: String, //英音mp3链接
    val usname: String //美音mp3链接
) : Parcelable
