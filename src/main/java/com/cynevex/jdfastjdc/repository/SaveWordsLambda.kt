/*
 * Handles a successful word response. Each requested word found in the response JSON object is
 * parsed into a WordDetailBean, inserted into the word cache and stored at its index in
 * wordDetailList. Then, on the IO dispatcher, it queries local data for every entry and loads all
 * collected words. On Main it marks collected words, filters sentences and short words by
 * LoginUtils.getWordType(), and passes both lists to onSuccess.
 */
package com.cynevex.jdfastjdc.repository

import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.fastjson.JSONObject
import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.utils.GsonHelper
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.ShortWordBean
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.net.bean.WordQueryBean
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SaveWordsLambda(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val wordNames: List<String>,
    private val repository: WordRepository,
    private val wordDetailList: ArrayList<WordDetailBean>,
    private val onSuccess: (list: ArrayList<WordDetailBean>, localWordDatas: ArrayList<WordPreDataBaseBean>) -> Unit,
) : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        // If data is null or not a JSONObject, nothing is parsed, and the existing wordDetailList
        // entries still go through every later step.
        if (it.data != null) {
            val jsonObject = it.data as? JSONObject
            // Indexes in wordNames line up with wordDetailList; a word absent from the response
            // keeps its prior entry.
            wordNames.forEachIndexed { index, s ->
                val itemJsonObject = jsonObject?.getJSONObject(s)
                if (null != itemJsonObject) {
                    val value = itemJsonObject.toString()
                    val wordDetailBean = GsonHelper.fromJson(value, WordDetailBean::class.java)
                    repository.wordCacheDao.insert(repository.turnToCacheEntity(wordDetailBean))
                    wordDetailList[index] = wordDetailBean
                }
            }
        }
        // Launched whether or not data was present; lifecycleScope cancels this work with its
        // lifecycle owner.
        lifecycleScope.launch(Dispatchers.IO) {
            val options = ArrayList<WordQueryBean>()
            // Each entry's options are serialized to JSON and paired with its word to build the
            // query for queryLocalData.
            wordDetailList.forEach { wordDetailbean ->
                options.add(
                    WordQueryBean(wordDetailbean.word, JsonParseUtils.toJson(wordDetailbean.options))
                )
            }
            val wordPreDataBaseBeans = repository.queryLocalData(options)
            val wordCollectEntities = repository.wordCollectDao.queryAll()
            // All list mutations and the onSuccess callback happen on the main thread.
            withContext(Dispatchers.Main) {
                // For each collected word, only the first detail with that word gets new_word = 1
                // because of the break, so a duplicate later in the list stays unmarked.
                wordCollectEntities.forEach { entity ->
                    for (wordDetail in wordDetailList) {
                        if (wordDetail.word == entity.word) {
                            wordDetail.new_word = 1
                            break
                        }
                    }
                }
                // allSentences keeps the unfiltered list while sentences is replaced by the
                // filtered copy.
                wordDetailList.forEach { wordDetail ->
                    wordDetail.allSentences = wordDetail.sentences
                    // Untyped entries and type 0 are always kept; otherwise type 3 plus the type matching the word type.
                    val sentencesBeans: ArrayList<SentencesBean> = arrayListOf()
                    wordDetail.allSentences?.forEach { sentence ->
                        val t = sentence.t
                        // Example: entries with t = null, 0, 1, 2, 3 keep null, 0, 1, 3 when
                        // getWordType() is 1, and null, 0, 2, 3 for any other value.
                        if (t != null && t != 0) {
                            if (LoginUtils.getWordType() == 1) {
                                if (t == 1 || t == 3) {
                                    sentencesBeans.add(sentence)
                                }
                            } else {
                                if (t == 2 || t == 3) {
                                    sentencesBeans.add(sentence)
                                }
                            }
                        } else {
                            sentencesBeans.add(sentence)
                        }
                    }
                    // If allSentences is null, sentences becomes an empty list rather than null.
                    wordDetail.sentences = sentencesBeans

                    wordDetail.allShortWord = wordDetail.shortWord

                    val shortWordBeans: ArrayList<ShortWordBean> = arrayListOf()
                    // Short words use the same type filter as sentences, with allShortWord holding
                    // the unfiltered list.
                    wordDetail.allShortWord?.forEach { shortWord ->
                        val t = shortWord.t
                        if (t != null && t != 0) {
                            if (LoginUtils.getWordType() == 1) {
                                if (t == 1 || t == 3) {
                                    shortWordBeans.add(shortWord)
                                }
                            } else {
                                if (t == 2 || t == 3) {
                                    shortWordBeans.add(shortWord)
                                }
                            }
                        } else {
                            shortWordBeans.add(shortWord)
                        }
                    }

                    wordDetail.shortWord = shortWordBeans
                }
                // onSuccess receives the same wordDetailList instance, mutated in place, together
                // with the local query results.
                onSuccess.invoke(wordDetailList, wordPreDataBaseBeans)
            }

        }
    }
}
