/*
 * Share data whose fields are all non-null except androidShareImg, which may be missing.
 */
package com.cynevex.jdfastjdc.net.bean

data class ShareBean(
    val imgs: MutableList<Img>,
    val studyDay: Int,
    val todayStudy: Int,
    val todayReview: Int,
    val androidShareImg: String?
)
