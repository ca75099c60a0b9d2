/*
 * Parcelable plain class, so equality is by identity; child_cate holds nullable AllExamtypeBean
 * elements.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class AllExamBean(
    var child_cate: List<AllExamtypeBean?>,
    var name: String?,
    var is_check: Int?,
    var id: String?
) : Parcelable
