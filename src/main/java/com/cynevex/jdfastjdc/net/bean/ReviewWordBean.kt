/*
 * Parcelable review word whose inherited layout and round default to NWORD_TRANSLATE and 2.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import com.cynevex.jdfastjdc.utils.WordLayout

import kotlinx.android.parcel.Parcelize

@Parcelize
class ReviewWordBean(
    override var layout: WordLayout =
        WordLayout.NWORD_TRANSLATE, override var round: Int = 2
) : BaseWordBean(),
    Parcelable
