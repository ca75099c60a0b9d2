/*
 * Word bean whose layout and round override BaseWordBean members, defaulting to NWORD_TRANSLATE
 * and zero when not supplied.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import com.cynevex.jdfastjdc.utils.WordLayout

import kotlinx.android.parcel.Parcelize

@Parcelize
class StudyWordBean(
    override var layout: WordLayout = WordLayout.NWORD_TRANSLATE,
    override var round: Int = 0,
) : BaseWordBean(), Parcelable
