/*
 * Mirrors the easy-training DAO for WORD_TRAIN_LEARN: lookups by word, word plus type, or type
 * alone, plus conflict-skipping inserts, key-matched updates and full or per-type deletes.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity

@Dao
interface WordTrainLearnDao {

    /**
     * With duplicate words the first row wins; passing null matches no row and returns null.
     */
    @Query("SELECT * FROM WORD_TRAIN_LEARN WHERE word = :word")
    fun query(word: String?): WordTrainingLearnEntity?

    @Query("SELECT * FROM WORD_TRAIN_LEARN WHERE word = :word AND type = :type")
    fun queryByType(word: String, type: Int): WordTrainingLearnEntity?

    @Query("SELECT * FROM WORD_TRAIN_LEARN WHERE type = :type")
    fun queryListByType(type: Int): List<WordTrainingLearnEntity>?

    @Query("SELECT * FROM WORD_TRAIN_LEARN")
    fun queryAll():List<WordTrainingLearnEntity>

    @Update
    fun update(r: WordTrainingLearnEntity?)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(r: WordTrainingLearnEntity)

    /**
     * Rows that clash with existing keys or unique columns are silently skipped, while the rest of
     * the list is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMultiple(wordTrainEntityList:List<WordTrainingLearnEntity>)

    @Query("DELETE FROM WORD_TRAIN_LEARN")
    fun deleteAll()

    @Query("DELETE FROM WORD_TRAIN_LEARN WHERE type = :type")
    fun deleteByType(type:Int)
}
