/*
 * Loads the root row for a word's root_id; a null word passes a null id to wordRootDao.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.room.entity.WordDataEntity
import com.cynevex.jdfastjdc.room.entity.WordRootEntity

suspend fun WordRepository.queryWordRoot(wordData: WordDataEntity?): WordRootEntity? {
    return wordRootDao.query(wordData?.root_id)
}
