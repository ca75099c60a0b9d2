/*
 * Awaits each per-word cache lookup in order. A cached word's detail goes into wordDetailList at
 * the same index, and the word is added to queryWords with its cached pf_version. A word with no
 * cache entry is added under version "0".
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordVersionBean
import com.cynevex.jdfastjdc.room.entity.WordCacheEntity
import kotlinx.coroutines.Deferred

internal suspend fun awaitWordCaches(
    deferredList: ArrayList<Deferred<WordCacheEntity?>>,
    queryWords: ArrayList<WordVersionBean>,
    noCacheWords: List<String>,
    wordDetailList: ArrayList<WordDetailBean>,
    repository: WordRepository,
) {
    // Index i of deferredList must match index i of noCacheWords and wordDetailList, and
    // wordDetailList must already hold that many entries, or the indexed set throws.
    for (index in deferredList.indices) {
        val entity = deferredList[index].await()
        if (null == entity) {
            val wordName = noCacheWords[index]
            queryWords.add(WordVersionBean(wordName, "0"))
        } else {
            wordDetailList[index] = repository.turnCacheToDeail(entity)
            queryWords.add(WordVersionBean(entity.word, entity.pf_version))
        }
    }
}
