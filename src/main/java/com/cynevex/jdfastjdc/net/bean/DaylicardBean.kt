package com.cynevex.jdfastjdc.net.bean

//使用CardCategoryBean
data class DaylicardBean(val page: Int?,
                         val limit: Int?,
                         val total: Int?,
                         val list: List<ItemCardWordBean>? = null,
                         val cate: ArrayList<CardCategoryBean>? = null
)
