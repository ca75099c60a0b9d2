/*
 * Looks up similar-word rows for a comma-separated id string, returning an empty list when the id
 * is null or the DAO yields null.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.room.entity.WordSimilarEntity

suspend fun WordRepository.querySimilarList(pid: String?): List<WordSimilarEntity> {
    val split = pid?.split(",")
    if (split.isNullOrEmpty()) {
        return ArrayList()
    }

    return wordSimilarDao.query(split) ?: ArrayList()
}
