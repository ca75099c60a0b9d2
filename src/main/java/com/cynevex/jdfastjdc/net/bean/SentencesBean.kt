/*
 * Parcelable sentence record with nullable mutable fields; as a plain class, its equality compares
 * references, not contents.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class SentencesBean(
    var origin: String?,
    var type_string: String?,
    var translate: String?,
    var word_seat: String?,
    var audio_uk: String?,
    var audio_us: String?,
    var ex_value: String?,
    var t: Int?
) : Parcelable
