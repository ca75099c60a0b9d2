/*
 * Labels three points on the parallelogram view's drawn card outline.
 */
package com.cynevex.jdfastjdc.utils

enum class HomePoint {
    //画笔里卡的边框交点
    BDCParallelogramViewIntersecting,
    //画笔最外侧左上点
    BDCParallelogramViewLeftTop,
    //画笔最外侧右下点
    BDCParallelogramViewRightBottom
}
