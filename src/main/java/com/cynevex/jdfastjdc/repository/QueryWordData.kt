/*
 * Fetches the nullable word-data entity for the query bean's word from wordDataDao.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.net.bean.WordQueryBean
import com.cynevex.jdfastjdc.room.entity.WordDataEntity

suspend fun WordRepository.queryWordData(bean: WordQueryBean): WordDataEntity? {
    return wordDataDao.query(bean.word)
}
