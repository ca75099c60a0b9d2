/*
 * Returns the word-collect entities from wordCollectDao.queryAll with no filtering or mapping.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.room.entity.WordCollectEntity

suspend fun WordRepository.queryAllWordCollects(): List<WordCollectEntity> {
    return wordCollectDao.queryAll()
}
