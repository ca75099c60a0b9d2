/*
 * Seven mutable integer guide fields, each defaulting to zero.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserGuideBean(
  var study: Int = 0,
  var home: Int = 0,
  var blind_box: Int = 0,
  var task: Int = 0,
  var scene: Int = 0,
  var option_error: Int = 0,
  var group_seat: Int = 0
) : Parcelable
