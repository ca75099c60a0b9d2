/*
 * Posts 0 on the new_word_change event bus without reading the response, then passes the word of
 * each JSON entry to StudyUtils.collectWord.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONArray

class CancelNewwordCallback(private val jsonArray: JSONArray,private val activity: StudySpellActivity): (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        val observable = LiveEventBus.get<Any>("new_word_change")
        observable.post(0)

        val list = arrayListOf<String>()

        val length = jsonArray.length()
        // Each entry must be an object with a string word, or a JSONException is thrown; an empty
        // array passes an empty list.
        for (i in 0 until length) {
            val word = jsonArray.getJSONObject(i).getString("word")
            list.add(word)
        }
        StudyUtils.collectWord(activity,list,1)
    }
}
