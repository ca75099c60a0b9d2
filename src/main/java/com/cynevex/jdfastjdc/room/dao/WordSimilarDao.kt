/*
 * Performs a two-step lookup. queryPid reads the pid string stored for a word, and query then
 * loads the word_similar rows whose id is in the given list.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.cynevex.jdfastjdc.room.entity.WordSimilarEntity

@Dao
interface WordSimilarDao {

    @Query("SELECT pid FROM word_similar WHERE word = :word")
    suspend fun queryPid(word : String?) : String?

    @Query("SELECT * FROM word_similar WHERE id in (:pidList) ")
    suspend fun query(pidList : List<String>) : List<WordSimilarEntity>?
}
