/*
 * Holds one hamster entry; only isSelect can change after construction.
 */
package com.cynevex.jdfastjdc.net.bean

data class UserHamsterBean(
  val frame: String,
  val groupSeatPosition: String?,
  val id: Int,
  val img: String,
  val ios_gif: String,
  val name: String,
  var isSelect: Boolean
)
