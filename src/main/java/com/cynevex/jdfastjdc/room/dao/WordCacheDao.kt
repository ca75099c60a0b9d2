/*
 * Provides blocking reads and writes on WORD_CACHE. Both insert methods use REPLACE, so a row
 * whose key conflicts with an existing row overwrites it.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cynevex.jdfastjdc.room.entity.WordCacheEntity

@Dao
interface WordCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: WordCacheEntity)

    @Update
    fun update(entity: WordCacheEntity?)

    @Query("SELECT * FROM WORD_CACHE")
    fun queryAll(): List<WordCacheEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(list: List<WordCacheEntity>)

    @Query("DELETE FROM WORD_CACHE")
    fun deleteAll()

    /**
     * Returns the row whose word equals the argument, or null. A null argument matches nothing,
     * because = NULL is never true in SQL.
     */
    @Query("SELECT * FROM WORD_CACHE WHERE word = :word")
    fun query(word: String?): WordCacheEntity?

}
