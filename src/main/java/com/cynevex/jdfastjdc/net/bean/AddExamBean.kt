/*
 * Immutable, non-Parcelable holder of a nullable exam string and two integers.
 */
package com.cynevex.jdfastjdc.net.bean

data class AddExamBean(val exam: String?, val data_type_switch: Int, val data_type: Int)
