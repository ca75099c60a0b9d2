/*
 * After the report response, clears the spell_normal_unsucess preference, opens
 * SpellCompleteActivity when isEnd is 1, and always finishes the activity.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.utils.SPUtils

class NormalSpellReportCallback(private val isEnd:Int,private val activity: StudySpellActivity): (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        SPUtils.put("spell_normal_unsucess","")
        if (isEnd==1) {
            val list=activity.spedllSucessWordList
            // Passes the successful word list; a null parcelableInfo or sourceType becomes an
            // empty string.
            SpellCompleteActivity.startActivity(activity,list,activity.parcelableInfo?.sourceType?:"")
        }
        activity.finish()
    }
}
