/*
 * Fetches a word's local detail bean by delegating to querySingleLocalData.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean

suspend fun WordRepository.getWordDetailLocal(word: String): WordPreDataBaseBean {
    return querySingleLocalData(word)
}
