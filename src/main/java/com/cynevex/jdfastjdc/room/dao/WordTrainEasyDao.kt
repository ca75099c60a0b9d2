/*
 * Reads and writes WORD_TRAIN_EASY rows keyed by word and a numeric type: single-row, per-type and
 * full-table reads, inserts that skip conflicts, key-matched updates, and full or per-type
 * deletes.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity

@Dao
interface WordTrainEasyDao {
    /**
     * If several rows share the word, the first row is returned; a null word never equals anything
     * in SQL, so it yields null.
     */
    @Query("SELECT * FROM WORD_TRAIN_EASY WHERE word = :word")
    fun query(word: String?): WordTrainingEasyEntity?

    @Query("SELECT * FROM WORD_TRAIN_EASY WHERE word = :word AND type = :type")
    fun queryByType(word: String, type: Int): WordTrainingEasyEntity?

    @Query("SELECT * FROM WORD_TRAIN_EASY WHERE type = :type")
    fun queryListByType(type: Int): List<WordTrainingEasyEntity>?

    @Query("SELECT * FROM WORD_TRAIN_EASY")
    fun queryAll():List<WordTrainingEasyEntity>

    @Update
    fun update(r: WordTrainingEasyEntity?)

    /**
     * IGNORE drops a row that conflicts on a key or unique constraint, without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(r: WordTrainingEasyEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMultiple(wordTrainEntityList:List<WordTrainingEasyEntity>)

    @Query("DELETE FROM WORD_TRAIN_EASY")
    fun deleteAll()

    @Query("DELETE FROM WORD_TRAIN_EASY WHERE type = :type ")
    fun deleteByType(type:Int)
}
