/*
 * Holds one field-guide entry: images, level, counts and an optional list of skins. isCheck is the
 * only reassignable field, and it cannot be null.
 */
package com.cynevex.jdfastjdc.net.bean

data class HamsterFieldGuideBean(
    val atlas_img: String?,
    val current: Int,
    val default_gif: String?,
    val explain: String?,
    val get_method: String?,
    val id: Int,
    val img: String?,
    val level: Int,
    val name: String?,
    val need: Int,
    val nothave_atlas_img: String?,
    val satiety_number: Int,
    val skins: List<Skin>?,
    val status: Int,
    var isCheck: Boolean
)
