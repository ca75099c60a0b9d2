/*
 * Looks up one WORD_SUFFIX row by id in a suspend call, returning null if none.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.cynevex.jdfastjdc.room.entity.WordSuffixEntity

@Dao
interface WordSuffixDao {
    @Query("SELECT * FROM WORD_SUFFIX WHERE id = (:id)")
    suspend fun query(id:String?): WordSuffixEntity?
}
