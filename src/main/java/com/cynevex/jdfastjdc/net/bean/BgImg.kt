/*
 * Groups five nullable Img1 values, img1 through img5, in one data class.
 */
package com.cynevex.jdfastjdc.net.bean

data class BgImg(
    val img1: Img1?,
    val img2: Img1?,
    val img3: Img1?,
    val img4: Img1?,
    val img5: Img1?
)
