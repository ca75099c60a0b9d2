/*
 * Fetches a word's info entity and never returns null: a missing row becomes a default keeping the
 * word, with zeros and empty strings elsewhere.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.room.entity.WordInfoEntity

suspend fun WordRepository.queryWordInfo(word: String): WordInfoEntity {
    return wordInfoDao.query(word) ?: WordInfoEntity(0, word, "", "", "", 0, "", "", 0)
}
