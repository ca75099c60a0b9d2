/*
 * Holds one furniture entry's owned count against its total goods count, with image and name.
 */
package com.cynevex.jdfastjdc.net.bean

data class FurnitureFieldGuideBean(
    val currentGoodsNum: Int,//已有
    val id: Int,
    val img: String?,
    val name: String?,
    val totalGoodsNum: Int//总共
)
