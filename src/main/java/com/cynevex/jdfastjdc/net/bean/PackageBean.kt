/*
 * Parcelable package record holding a nullable id, name, ossDomain and two PackageListBean lists,
 * list and list_limit.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class PackageBean(
    var id : Int?,
    var name: String?,
    var ossDomain: String?,
    var list: ArrayList<PackageListBean>?,
    var list_limit: ArrayList<PackageListBean>?
) : Parcelable {

}
