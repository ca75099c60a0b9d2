/*
 * Bundles review lists with daily limits and timing gaps; the four counts are non-null Ints, while
 * the lists may be null.
 */
package com.cynevex.jdfastjdc.net.bean

data class ReviewVersionBean(
    val review_list  : List<ReviewListBean>?,
    val reviewed_list:List<ReviewListBean>?,
    val finish_list:List<StudyFinishBean>?,
    val todayReviewNumber:Int,//每日复习单词上限
    val leftReviewNumber:Int,//每日剩余复习单词上限
    val review_spell_time:Int,//拼写阶段时差
    val review_time:Int//司机模式时差
)
