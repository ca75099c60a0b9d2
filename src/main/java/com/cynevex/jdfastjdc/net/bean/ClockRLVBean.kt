/*
 * Plain class, so there is no generated equals or copy; both counts are nullable and mutable.
 */
package com.cynevex.jdfastjdc.net.bean

class ClockRLVBean(var study_num:Int?,var review_num:Int?) {
}
