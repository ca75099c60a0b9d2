/*
 * Groups scene entries under one category with its id and unlock type.
 */
package com.cynevex.jdfastjdc.net.bean

data class UserSceneListV2Bean(
   // 分类名称
    val catename: String?,
    // 分类id
    val cate_id: Int?,
    // 解锁方式
    val unlock_type: Int?,
    val list: List<UserSceneListBean>?

)
