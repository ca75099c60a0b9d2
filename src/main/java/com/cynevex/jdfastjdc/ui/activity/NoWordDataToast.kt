package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.utils.ToastUtils

/**
 * Tells the user that no word data was found for the word book.
 */
internal class NoWordDataToast {

    /**
     * Only shows the message; nothing is closed or reset here.
     */
    fun show() {
        ToastUtils.toast("未获取到词本单词数据")
    }
}
