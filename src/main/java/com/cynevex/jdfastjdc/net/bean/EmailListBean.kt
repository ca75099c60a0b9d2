package com.cynevex.jdfastjdc.net.bean

//邮件列表
data class EmailListBean(
    var id: String?,
    var icon: String?,
    var title: String?,
    var time: String?,
    var status: Int?,
    var is_get: Int?,
)
