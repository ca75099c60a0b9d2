/*
 * Stores collected words in WORD_COLLECT. The REPLACE insert collapses duplicate words through the
 * table's unique word index.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cynevex.jdfastjdc.room.entity.WordCollectEntity

@Dao
interface WordCollectDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(list: MutableList<WordCollectEntity>)

    @Query("DELETE FROM WORD_COLLECT")
    fun deleteAll()

    /**
     * Removes every row whose word is in the list. An empty list deletes nothing.
     */
    @Query("DELETE FROM WORD_COLLECT WHERE word IN (:words)")
    fun deleteMultiple(words : MutableList<String>)

    @Query("SELECT * FROM WORD_COLLECT")
    fun queryAll(): List<WordCollectEntity>

}
