/*
 * Data class holding one atlas entry: id, name, three image addresses, status, description and an
 * isCheck flag.
 */
package com.cynevex.jdfastjdc.net.bean

data class AtlasListBean(
    var id : String?,
    var name : String?,
    var img : String?,//	":图库三图片地址,
    var atlas_img : String?,//	":百科图片地址,
    var status : Int?,
    var explain : String?,//	":图片描述
    var nothave_atlas_img : String ,//:图片地址
    var isCheck: Boolean
)
