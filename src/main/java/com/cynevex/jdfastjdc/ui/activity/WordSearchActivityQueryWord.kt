/*
 * Finds dictionary entries for a query. A Chinese query starts two activity lookups with async and
 * merges their word lists, dropping repeats. It then loads the matching entries from the DAO in
 * merged-list order. Any other query goes straight to the English DAO lookup. Null results become
 * empty lists.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.utils.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@Suppress("NestedLambdaShadowedImplicitParameter")
internal suspend fun CoroutineScope.searchWords(
    activity: WordSearchActivity,
    queryWord: String
): List<WordInfoEntity> {
    val wordsList: List<WordInfoEntity>
    if (StringUtils.isChinese(queryWord)) {
        val cns = async { activity.queryCnWords(queryWord) }
        val words = async { activity.queryWordList(queryWord) ?: emptyList() }
        // The first lookup gives one '|'-separated string, so "a|b" becomes [a, b]; null skips the
        // merge.
        val cnWordList: List<String>? = cns.await()?.split("|")
        val wordSearchList: List<String> = words.await()

        if (cnWordList == null) {
            // 如果第一个查询结果为空，那么只查询第二个结果
            wordsList = activity.wordInfoDao.queryListByChinese(wordSearchList) ?: emptyList()
        } else {
            // Words from the first lookup come first, then second-lookup words not already
            // present, so [a,b] and [b,c] give [a,b,c].
            val wordList = ArrayList(cnWordList)
            wordSearchList.forEach {
                if (!wordList.contains(it)) {
                    wordList.add(it)
                }
            }
            // 合并两个结果（去重），结果按合并后的单词顺序排列

            val wordInfoList = activity.wordInfoDao.queryListByChinese(wordList) ?: emptyList()
            val resultList: MutableList<WordInfoEntity> = ArrayList()
            // DAO results are put back in wordList order; a word with several entries adds each,
            // and a word with none is skipped.
            wordList.forEach { word ->
                wordInfoList.forEach {
                    if(word==it.word){
                        resultList.add(it)
                    }
                }
            }
            wordsList = resultList
        }
    } else {
        wordsList = activity.wordInfoDao.queryListByEnglish(queryWord) ?: emptyList()
    }
    return wordsList
}
