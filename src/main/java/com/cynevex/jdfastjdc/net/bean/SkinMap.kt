/*
 * Parcelable wrapper around an optional Default, so it can pass through Bundles or Intents.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SkinMap(
        val default: Default?
) : Parcelable
