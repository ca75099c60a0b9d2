package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * desc :其他
 */
@Parcelize
data class Other(val img:String?,val name: String?, val num: Int):Parcelable
