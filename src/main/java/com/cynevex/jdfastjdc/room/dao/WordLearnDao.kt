/*
 * Provides blocking access to WORD_LEARN. A row's group value decides which set it belongs to,
 * with -1 marking a separate set that can be read or cleared on its own.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity

@Dao
interface WordLearnDao {

    /**
     * This single insert uses the default ABORT strategy, so a conflicting key throws.
     * insertMultiple instead replaces the existing rows.
     */
    @Insert
    fun insert(entity: WordLearnEntity)

    @Query("SELECT * FROM WORD_LEARN")
    fun queryAll(): List<WordLearnEntity>

    @Query("DELETE FROM WORD_LEARN")
    fun deleteAll()

    @Update
    fun update(entity: WordLearnEntity?)

    @Query("SELECT * FROM WORD_LEARN WHERE word = :word")
    fun query(word : String?): WordLearnEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(list: List<WordLearnEntity>)

    /**
     * The backticks are needed because group is an SQL keyword. deleteAlreadyLearn clears exactly
     * the rows this query returns.
     */
    @Query("SELECT * FROM WORD_LEARN WHERE `group` = -1")
    fun queryAlraedyLearn(): List<WordLearnEntity>

    @Query("DELETE FROM WORD_LEARN WHERE `group` = -1")
    fun deleteAlreadyLearn()

}
