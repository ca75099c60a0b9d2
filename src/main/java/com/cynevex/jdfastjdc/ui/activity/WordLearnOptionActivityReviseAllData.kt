/*
 * Stores a server study record in the local option-word table, then rebuilds the UI list and runs
 * a callback on the main thread. With no request day it writes every record and marks those listed
 * in the chosen-words JSON as checked. With a day given it inserts only words not already stored
 * for that day. Both branches finish the same way: query all rows, convert them with
 * retrofitDBListToUIList, then call invite on Dispatchers.Main.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.net.bean.OptionLearnWordBean
import com.cynevex.jdfastjdc.room.entity.WordLearnReocrdOptionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WordLearnOptionActivity.reviseAllData(
    queryRequestDay: String?,
    data: OptionLearnWordBean,
    activity: WordLearnOptionActivity,
    invite: () -> Unit
) {
    // A null or blank day selects the full-correction branch; any non-blank day selects the
    // incremental branch below.
    if (queryRequestDay.isNullOrBlank()) {
        // 纠正所有的详细数据
        val trueData = if (data.chose_words.isNullOrBlank()) {
            emptyList<WordLearnOptionActivity.ReportWordBean>()
        } else {
            GsonUtils.fromJson<List<WordLearnOptionActivity.ReportWordBean>>(
                data.chose_words,
                object : TypeToken<ArrayList<WordLearnOptionActivity.ReportWordBean>>() {}.type
            )
        }
        // 开始更新
        run {
            data.study_record?.forEach { dailyWord ->
                // 判断当前单词对象是否包含在 正确数据 列表中
                val isCheckedFlag = run {
                    for (correct in trueData) {
                        if (dailyWord.day == correct.day && dailyWord.word == correct.word)
                            return@run true
                    }
                    return@run false
                }
                // 更新数据
                activity.wordOptionDao.insert(
                    WordLearnReocrdOptionEntity(
                        word = dailyWord.word,
                        day = dailyWord.day,
                        study_time = dailyWord.study_time,
                        isCheck = isCheckedFlag
                    )
                )
            }
        }
        // Runs only after every insert above, so the UI list reflects all of them.
        val list = activity.wordOptionDao.queryAll()
        activity.retrofitDBListToUIList(allLocalData = list)
        // The callback is switched to the main thread because the caller may be running this on a
        // background dispatcher.
        withContext(Dispatchers.Main) {
            invite()
        }
    } else {
        //准备好需要拉取的数据
        val queryDay = activity.wordOptionDao.queryDay(queryRequestDay)
        LogHelper.e("query day : $queryDay")
        // 开始查询 有无相同单词，如果已经存在则不在去处理与插入
        data.study_record?.forEach { dailyWord ->
            val flag = run {
                // Matching here uses the word alone, because queryDay already limits the rows to
                // the requested day; a null result means no word matches.
                queryDay?.forEach {
                    if (dailyWord.word == it.word) {
                        return@run true
                    }
                }
                return@run false
            }
            // Existing words are skipped, not updated, so their stored isCheck is kept; new ones
            // take isCheck from the server record.
            if (!flag) {
                LogHelper.i("新单词，存入：$dailyWord")
                // 如果为新的单词
                activity.wordOptionDao.insert(
                    WordLearnReocrdOptionEntity(
                        word = dailyWord.word,
                        day = dailyWord.day,
                        study_time = dailyWord.study_time,
                        isCheck = dailyWord.isCheck
                    )
                )
            }
        }
        val list = activity.wordOptionDao.queryAll()
        activity.retrofitDBListToUIList(allLocalData = list)
        withContext(Dispatchers.Main) {
            invite()
        }
    }
}
