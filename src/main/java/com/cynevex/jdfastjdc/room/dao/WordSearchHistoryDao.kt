/*
 * Keeps search history with a unique index on word. Inserting with REPLACE therefore swaps out an
 * earlier row for the same word rather than adding a second one.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cynevex.jdfastjdc.room.entity.WordSearchHistoryEntity

@Dao
interface WordSearchHistoryDao {

    /**
     * Returns the newest rows first by id, capped at 100. Older rows stay stored until deleteAll
     * runs.
     */
    @Query("SELECT * FROM WORD_SEARCH_HISTORY ORDER BY id desc LIMIT 100")
    fun queryAll(): List<WordSearchHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: WordSearchHistoryEntity)

    @Query("DELETE FROM WORD_SEARCH_HISTORY")
    fun deleteAll()

}
