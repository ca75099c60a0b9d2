package com.cynevex.jdfastjdc.net.bean

/**
 * A plain class, not a data class, so it compares by reference; every field is nullable and
 * mutable.
 */
class UserInfoBean(
  var id: Int?,
  var phone: String?,
  var reg_time: String?,
  var nickname: String?,
  var avatar: String?,
  var current_channel: String?,
  var identity_id: String?,
  var bindWechat: String?,
  var bindQq: String?
)
