/*
 * Extension functions on WordRepository that load word details by combining the local word cache
 * with the getWordDetailWithVersion API. fetchWordDetails handles a batch of words. It starts one
 * async cache lookup per word in the given scope and awaits them on the IO dispatcher through
 * awaitWordCaches. It then sends the versions list as JSON on the main dispatcher, with
 * ApiFailureHandler and SaveWordsLambda as callbacks. fetchWordDetailApi handles a single word: it
 * caches a fresh server result, or falls back to the cached entry, and filters sentences by the
 * user's word type before calling function.
 */
package com.cynevex.jdfastjdc.repository

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.fastjson.JSONObject
import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.net.ResponseObserver
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GsonHelper
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.net.bean.WordVersionBean
import com.cynevex.jdfastjdc.room.entity.WordCacheEntity
import com.cynevex.jdfastjdc.room.entity.WordCollectEntity
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun WordRepository.fetchWordDetails(
    scope: CoroutineScope,
    wordNames: List<String>,
    context: Context,
    onFail: () -> Unit,
    lifecycleScope: LifecycleCoroutineScope,
    onSuccess: (ArrayList<WordDetailBean>, ArrayList<WordPreDataBaseBean>) -> Unit
): ResponseObserver<BaseBean<Any>> {
    // deferredList and wordDetails are filled in the same order as wordNames, one entry per name,
    // so they line up by index; duplicate names give duplicate entries.
    val deferredList = arrayListOf<Deferred<WordCacheEntity?>>()
    val wordDetails = arrayListOf<WordDetailBean>()
    // versions starts empty and is only handed to awaitWordCaches before it is serialized into the
    // request.
    val versions = arrayListOf<WordVersionBean>()

    // 构建异步查询列表
    wordNames.forEach { word ->
        deferredList += scope.async {
            this@fetchWordDetails.queryWordCache(word)
        }
        wordDetails += WordDetailBean(word)
    }

    // 收集数据
    withContext(Dispatchers.IO) {
        // The request below starts only after this block returns, so all cache lookups are awaited
        // before versions is turned into JSON.
        awaitWordCaches(deferredList, versions, wordNames, wordDetails, this@fetchWordDetails)
    }

    // 网络请求
    return withContext(Dispatchers.Main) {
        // The ResponseObserver from onCallback is what the caller receives.
        apiService().getWordDetailWithVersion(LoginUtils.uid, JsonParseUtils.toJson(versions))
            .onCallback(
                context,
                onFail = ApiFailureHandler(onFail),
                onSuccess = SaveWordsLambda(lifecycleScope, wordNames, this@fetchWordDetails, wordDetails, onSuccess)
            )
    }
}

suspend fun WordRepository.fetchWordDetailApi(
    wordEntity: WordCacheEntity?,
    word: String,
    context: Context,
    loadingDialog: LoadingDialog?,
    function: (WordDetailBean, WordPreDataBaseBean) -> Unit,
    mPreDataBaseBean: WordPreDataBaseBean,
    list: List<WordCollectEntity>
): ResponseObserver<BaseBean<Any>> {
    // The request carries a one-element list whose version is the cached pf_version, or "0" when
    // there is no cache entry.
    return GsonHelper.toJson(
        arrayListOf(
            wordEntity?.let { WordVersionBean(word, it.pf_version) }
                ?: WordVersionBean(word, "0")
        )
    ).let { versionJson ->
        apiService().getWordDetailWithVersion(LoginUtils.uid, versionJson)
            .onCallback(
                context,
                loadingDialog = loadingDialog
            ) { wordResponse ->
                wordResponse.data?.let { data ->
                    val dataJson = (data as? JSONObject)?.getJSONObject(word)
                    // A null here covers two cases: data is not a JSONObject, or the response has
                    // no key for this word. Both take the cache branch.
                    if (dataJson != null) {
                        // The unfiltered server result is written to the cache, so the stored
                        // entry keeps every sentence.
                        JsonParseUtils.toBean(dataJson.toString(), WordDetailBean::class.java)?.let { wordDetailResponse ->
                            wordCacheDao.insert(turnToCacheEntity(wordDetailResponse))

                            // 过滤句子
                            val sentences = arrayListOf<SentencesBean>()
                            wordDetailResponse.sentences?.let { list ->
                                list.forEach { data ->
                                    if (data.t == null || data.t == 0 || (LoginUtils.getWordType() == 1 && (data.t == 1 || data.t == 3)) || (LoginUtils.getWordType() != 1 && (data.t == 2 || data.t == 3))) {
                                        sentences.add(data)
                                    }
                                }
                            }
                            wordDetailResponse.sentences = sentences
                            function(wordDetailResponse, mPreDataBaseBean)
                        }
                    } else {
                        // 返回数据中没有该单词时使用缓存
                        wordEntity?.let {
                            // The fallback runs only when a cache entry exists; otherwise function
                            // is never called.
                            val wordDetailBean = turnCacheToDeail(wordEntity)
                            val sentences = arrayListOf<SentencesBean>()
                            wordDetailBean.sentences?.let {
                                it.forEach { data ->
                                    if (data.t == null || data.t == 0 || (LoginUtils.getWordType() == 1 && (data.t == 1 || data.t == 3)) || (LoginUtils.getWordType() != 1 && (data.t == 2 || data.t == 3))) {
                                        sentences.add(data)
                                    }
                                }
                            }
                            wordDetailBean.sentences = sentences
                            // Only this cache path sets new_word, and it sets it to 1 when the
                            // word appears in the collected list.
                            for (wordCollectEntity in list) {
                                if (wordCollectEntity.word == word) {
                                    wordDetailBean.new_word = 1
                                    break
                                }
                            }
                            function(wordDetailBean, mPreDataBaseBean)
                        }
                    }
                }
            }
    }

}

/**
 * A null result means no cache entry, which fetchWordDetailApi turns into version "0".
 */
suspend fun WordRepository.queryWordCache(word: String): WordCacheEntity? {
    return wordCacheDao.query(word)
}
