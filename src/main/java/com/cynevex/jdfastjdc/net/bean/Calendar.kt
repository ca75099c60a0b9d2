/*
 * Mutable record of one calendar day's finish status and its study and review counts.
 */
package com.cynevex.jdfastjdc.net.bean

data class Calendar(
        //日历
        var day: String,
        var finish_status: Int,
        var review_all: String,
        var review_num: Int,
        var study_all: String,
        var study_num: Int
)
