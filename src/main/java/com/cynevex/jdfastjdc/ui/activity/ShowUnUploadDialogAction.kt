/*
 * Dialog-confirm callback: when isEnd is 1 it opens SpellCompleteActivity, then finishes;
 * otherwise it only finishes.
 */
package com.cynevex.jdfastjdc.ui.activity

// 未上传数据弹窗确认后：结束时跳转拼写完成页，然后关闭页面
internal class ShowUnUploadDialogAction(
    private val isEnd: Int,
    private val activity: WordTrainingActivity
) : () -> Unit {
    override fun invoke() {
        if (isEnd == 1) {
            // A null parcelableInfo gives an empty source type.
            SpellCompleteActivity.startActivity(
                activity,
                activity.getSpellList(),
                activity.parcelableInfo?.sourceType ?: ""
            )
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
