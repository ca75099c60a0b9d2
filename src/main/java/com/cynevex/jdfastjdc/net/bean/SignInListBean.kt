/*
 * Holds one sign-in list entry; every field is mutable and nullable.
 */
package com.cynevex.jdfastjdc.net.bean

data class SignInListBean(
    var id: String?,
    var title: String?,
    var sub_title: String?,
    var day_number: Int?,
    var reward_type: Int?,
    var reward_number: Int?,
    var sign_day: String?,
    var img: String?,
    var isSign: Int?
)
