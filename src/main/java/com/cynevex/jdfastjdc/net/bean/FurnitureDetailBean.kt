package com.cynevex.jdfastjdc.net.bean

/**
 * 描述 : 家具对应的具体物品
 */
data class FurnitureDetailBean(
    val currentGoodsNum: Int,
    val goodsList: List<Goods>?,
    val id: Int,
    val img: String?,
    val name: String?,
    val totalGoodsNum: Int
)
