/*
 * Provides blocking access to WORD_REVIEW. Rows are written in bulk with REPLACE and changed one
 * at a time with update.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity

@Dao
interface WordReviewDao {

    @Query("SELECT * FROM WORD_REVIEW")
    fun queryAll(): List<WordReviewEntity>

    @Query("DELETE FROM WORD_REVIEW")
    fun deleteAll()

    @Update
    fun update(entity: WordReviewEntity?)

    /**
     * Returns the matching row, or null when the word is absent or the argument is null.
     */
    @Query("SELECT * FROM WORD_REVIEW WHERE word = :word")
    fun query(word : String?): WordReviewEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiple(list: List<WordReviewEntity>)

}
