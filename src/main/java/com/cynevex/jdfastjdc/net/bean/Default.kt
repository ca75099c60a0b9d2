/*
 * Three nullable strings made Parcelable so Android components can pass them.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Default(val size: String?, val imageName: String?, val groundBounds: String?):
    Parcelable
