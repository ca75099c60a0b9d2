/*
 * Returns whatever wordDataDao.query gives for the word, which may be null.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.room.entity.WordDataEntity

suspend fun WordRepository.queryWordData(word: String): WordDataEntity? {
    return wordDataDao.query(word)
}
