package com.cynevex.jdfastjdc.utils

object GlobalUtils{


    /**
     *  跳转类型 10010 不认识 跳转到 详情页面  10011 认识 跳转到 评分页面  20010 认识 跳转到 详情页面  20011 不认识 跳转到 评分页面
     *   10012  新学习跳转页面类型
     */
    const val WORDDETAILACTIVITY_DONTKONW =10010
    const val REVIEWACTIVITY_KONW =10011
    const val WORDDETAILACTIVITY_KONW =20010
    const val REVIEWACTIVITY_DONTKONW =20011
    const val NEWACTIVITY =10012
}
