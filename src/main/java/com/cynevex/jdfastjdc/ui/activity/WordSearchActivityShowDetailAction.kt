/*
 * Callback object that forwards a word detail bean and a pre-database bean to the activity's
 * showDetailWordIno, usable wherever a two-argument function is expected.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean

class WordSearchActivityShowDetailAction(
    private val activity: WordSearchActivity
) : (WordDetailBean, WordPreDataBaseBean) -> Unit {

    override fun invoke(wordDetailBean: WordDetailBean, wordPreDataBaseBean: WordPreDataBaseBean) {
        activity.showDetailWordIno(wordDetailBean, wordPreDataBaseBean)
    }
}
