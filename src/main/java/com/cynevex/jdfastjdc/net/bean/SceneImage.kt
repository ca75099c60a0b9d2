/*
 * Pair of strings that @Parcelize lets travel through Android Parcels and Bundles.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SceneImage(val frame: String, val img: String) : Parcelable
