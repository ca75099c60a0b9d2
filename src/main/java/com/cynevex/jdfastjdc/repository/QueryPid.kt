/*
 * Looks up the query bean's word in wordSimilarDao, returning its pid or null.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.net.bean.WordQueryBean

suspend fun WordRepository.queryPid(bean: WordQueryBean): String? {
    return wordSimilarDao.queryPid(bean.word)
}
