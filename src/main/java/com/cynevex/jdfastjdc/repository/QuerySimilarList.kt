/*
 * Splits a comma-separated pid string into ids and fetches the matching similar-word entities.
 */
package com.cynevex.jdfastjdc.repository

import com.cynevex.jdfastjdc.room.entity.WordSimilarEntity

suspend fun WordRepository.querySimilarList(pid: String?): List<WordSimilarEntity> {
    val plist = pid?.split(",")
    // A null pid returns an empty list without querying; "3,7" queries with ["3","7"].
    return if (plist.isNullOrEmpty()) {
        arrayListOf()
    } else {
        wordSimilarDao.query(plist)
    }
}
