/*
 * Handles a successful study-data post: it blanks the train_normal_unsucess preference, finishes
 * the activity, and when isEnd is 1 also opens SpellCompleteActivity with the spell list and
 * source type.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.utils.SPUtils

// 学习数据提交成功回调
internal class PostStudyDataHandler(
    private val isEnd: Int,
    private val activity: WordTrainingActivity
) : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        // 提交成功移除缓存
        SPUtils.put("train_normal_unsucess", "")
        // Any isEnd other than 1 only finishes; the response body is never read.
        if (isEnd == 1) {
            activity.finish()
            // 跳转拼写完成页
            SpellCompleteActivity.startActivity(
                activity,
                activity.getSpellList(),
                activity.parcelableInfo?.sourceType ?: ""
            )

        } else {
            activity.finish()

        }
    }
}
