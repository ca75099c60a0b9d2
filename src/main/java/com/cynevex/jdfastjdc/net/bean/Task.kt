/*
 * Wraps a single name string; @Parcelize generates the code that lets it pass through a Parcel.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Task(val name: String): Parcelable
