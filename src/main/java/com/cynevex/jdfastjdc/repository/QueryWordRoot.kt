/*
 * Fetches the root entity named by the word-data's root_id; a null word-data passes null to the
 * DAO.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.room.entity.WordDataEntity
import com.cynevex.jdfastjdc.room.entity.WordRootEntity

suspend fun WordRepository.queryWordRoot(wordData: WordDataEntity?): WordRootEntity? {
    return wordRootDao.query(wordData?.root_id)
}
