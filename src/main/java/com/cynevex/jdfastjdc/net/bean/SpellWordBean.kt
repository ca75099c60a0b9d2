/*
 * Holds a word with its exam, voice and counters; every field has a default, and @Parcelize
 * generates its Parcelable code.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpellWordBean(
        var word: String?="",
        var exam: String?="",
        var pf_version: String?="",
        var exam_id: String="",
        var wrongtime: Int=0,
        var isCollected: Int = 0,
        var voice: VoiceBean? = null,
        var groupId: Int? = 0,
        var time: Long=0
) : Parcelable
