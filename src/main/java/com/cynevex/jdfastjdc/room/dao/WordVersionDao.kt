/*
 * Fetches one WORD_DBVERSION row by id in a suspend call; null when absent.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.cynevex.jdfastjdc.room.entity.VersionEntity

@Dao
interface WordVersionDao {
    @Query("SELECT * FROM WORD_DBVERSION WHERE id = (:id)")
    suspend fun query(id:Long): VersionEntity?
}
