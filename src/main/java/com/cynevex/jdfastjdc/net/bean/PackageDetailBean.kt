/*
 * Mutable holder for one package item's details: nullable strings, a nullable HamsterBean list,
 * and Int type and isbuild; unlike PackageBean it is not Parcelable.
 */
package com.cynevex.jdfastjdc.net.bean

class PackageDetailBean(
    var id: String?,
    var name: String?,
    var img: String?,
    var explain: String?,
    var debris: String?,
    var grade_id: String?,
    var melon_seeds: String?,
    var goods_count: String?,
    var satiety_number: String?,
    var location: String?,
    var hamster: MutableList<HamsterBean>?,
    var type: Int?,
    var isbuild: Int?
) {

}
