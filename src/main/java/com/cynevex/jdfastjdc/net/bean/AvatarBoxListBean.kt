package com.cynevex.jdfastjdc.net.bean

/**
 * @param headframe_id 头像框id
 * @param is_get 是否获得，0-没有，1-拥有
 * @param is_use 是否使用，0-没有使用，1-使用中
 * @param source 描述
 * @param bg_color 背景颜色
 * @param bg_img 背景图片
 * @param img 图片预览地址
 * @param name 名字
 * @param isSelect 是否选择选择
 */
data class AvatarBoxListBean(
    val bg_color: String? = null,
    val headframe_id: Int = 0,
    var img: String? = null,
    val is_get: Int = 0,
    var is_use: Int = 0,
    val name: String? = null,
    val source: String? = null,
    val bg_img: String? = null,
    var isSelect: Boolean = false
)
