/*
 * Loads the suffix row for a word's suffix_id; a null word passes a null id to wordSuffixDao.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.room.entity.WordDataEntity
import com.cynevex.jdfastjdc.room.entity.WordSuffixEntity

suspend fun WordRepository.queryWordSuffix(wordData: WordDataEntity?): WordSuffixEntity? {
    return wordSuffixDao.query(wordData?.suffix_id)
}
