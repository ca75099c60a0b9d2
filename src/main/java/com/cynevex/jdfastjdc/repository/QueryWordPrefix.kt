/*
 * Fetches the prefix entity named by the word-data's prefix_id; a null word-data passes null to
 * the DAO.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.room.entity.WordDataEntity
import com.cynevex.jdfastjdc.room.entity.WordPrefixEntity

suspend fun WordRepository.queryWordPrefix(wordData: WordDataEntity?): WordPrefixEntity? {
    return wordPrefixDao.query(wordData?.prefix_id)
}
