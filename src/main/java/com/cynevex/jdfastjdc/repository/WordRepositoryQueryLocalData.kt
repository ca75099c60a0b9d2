/*
 * Builds one preview bean for each queried word, running the lookups concurrently in the receiver
 * scope. Each word gets its own async job. That job fans out option-word lookups, then fetches the
 * word's data and pid on the default dispatcher, and from those starts the root, prefix, suffix
 * and similar-word lookups in parallel. Results are awaited in input order, so the returned list
 * follows the order of the input list.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.net.bean.WordQueryBean
import com.cynevex.jdfastjdc.room.entity.WordDataEntity
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 本地数据查询
 */
suspend fun CoroutineScope.queryLocalData(
    list: List<WordQueryBean>,
    repository: WordRepository
): ArrayList<WordPreDataBaseBean> {
    val tempList: ArrayList<WordPreDataBaseBean> = ArrayList()
    val tempDeferredList: ArrayList<Deferred<WordPreDataBaseBean>> = ArrayList()
    val startTime = System.currentTimeMillis()
    for (itemQuestionBean in list) {
        // Jobs start here without waiting, so words are processed concurrently; nothing is awaited
        // until every job has been launched.
        val preDataDeferred = async {
            val optionInfoEntityList = ArrayList<WordInfoEntity>()
            val optionWordDeferredList: ArrayList<Deferred<WordInfoEntity>> = ArrayList()
            val optionList = JsonParseUtils.toList(itemQuestionBean.options, String::class.java)
            // When toList returns null, no option lookups start and the bean gets an empty option
            // list.
            if (null != optionList) {
                //选项数据获取开始
                for (index in optionList) {
                    val optionDeferred = async {
                        repository.queryWordInfo(index)
                    }
                    optionWordDeferredList.add(optionDeferredTemp@ optionDeferred)
                }
                //选项数据获取结束
            }
            // Awaiting in launch order keeps the options in the same order as the parsed option
            // strings.
            for (itemWord in optionWordDeferredList) {
                //获取单个选项中文翻译数据开始
                val optionWord = itemWord.await()
                // The full translation must be saved before trans_info is overwritten with the
                // version filtered for LoginUtils.getWordType(); swapping these lines would lose
                // it.
                optionWord.all_trans_info = optionWord.trans_info
                optionWord.trans_info =
                    StudyUtils.getTranslateWithType(optionWord.all_trans_info, LoginUtils.getWordType())
                optionInfoEntityList.add(optionWord)
                //获取单个选项中文翻译数据结束
            }

            // wordData and pid are fetched first because the four lookups below take them as
            // input.
            val wordData: WordDataEntity? = withContext(Dispatchers.Default) {
                repository.queryWordData(itemQuestionBean)
            }
            val pid: String? = withContext(Dispatchers.Default) {
                repository.wordSimilarDao.queryPid(itemQuestionBean.word)
            }

            val wordRootDeferred = async {
                repository.queryWordRoot(wordData)
            }
            val wordPrefixDeferred = async {
                repository.queryWordPrefix(wordData)
            }

            val wordSuffixDeferred = async {
                repository.wordSuffixDao.query(
                    wordData?.suffix_id
                )
            }
            val similarWordListDeferred = async {
                // A null pid is passed on as an empty string.
                repository.querySimilarList(pid ?: "")
            }

            WordPreDataBaseBean(
                itemQuestionBean.word,
                optionInfoEntityList,
                root = wordRootDeferred.await()?.root,
                prefix = wordPrefixDeferred.await()?.prefix,
                suffix = wordSuffixDeferred.await()?.suffix,
                derivative = similarWordListDeferred.await()
            )
        }

        tempDeferredList.add(preDataDeferred)
    }

    for (tempDeferred in tempDeferredList) {
        tempList.add(tempDeferred.await())
    }
    val endTime = System.currentTimeMillis()
    return tempList
}
