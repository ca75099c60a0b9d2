/*
 * Tracks day/word records in WORD_LEARN_RECORD_OPTION with an isCheck flag. The insert uses
 * IGNORE, and the table has a unique index on word, so inserting a word that already has a row is
 * silently dropped, even when the day differs.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cynevex.jdfastjdc.room.entity.WordLearnReocrdOptionEntity

@Dao
interface WordRecordOptionDao {

    @Query("SELECT * FROM WORD_LEARN_RECORD_OPTION")
    fun queryAll(): List<WordLearnReocrdOptionEntity>

    @Query("SELECT * FROM WORD_LEARN_RECORD_OPTION WHERE day = :day")
    fun queryDay(day : String?): List<WordLearnReocrdOptionEntity>?

    @Query("SELECT * FROM WORD_LEARN_RECORD_OPTION WHERE day = :day AND word = :word")
    fun querySelectedData(day : String?, word: String?): WordLearnReocrdOptionEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: WordLearnReocrdOptionEntity)

    @Query("DELETE FROM WORD_LEARN_RECORD_OPTION")
    fun deleteAll()

    @Update
    fun update(entity: WordLearnReocrdOptionEntity?)

    /**
     * Because word is unique, this changes at most one row. Calling updateUnCheck first leaves at
     * most that one row checked.
     */
    @Query("UPDATE WORD_LEARN_RECORD_OPTION SET isCheck = 1 WHERE day = :day AND word = :word")
    fun updateCheck(day: String?, word: String?)

    /**
     * Clears the flag on every checked row, on any day. queryCheck then returns an empty list.
     */
    @Query("UPDATE WORD_LEARN_RECORD_OPTION SET isCheck = 0 where isCheck = 1")
    fun updateUnCheck()

    /**
     * The row with the highest id is the one inserted last, because id is AUTOINCREMENT. Returns
     * null on an empty table.
     */
    @Query("SELECT * FROM WORD_LEARN_RECORD_OPTION ORDER BY id DESC LIMIT 1")
    fun queryLastDay(): WordLearnReocrdOptionEntity?

    @Query("SELECT * FROM WORD_LEARN_RECORD_OPTION WHERE isCheck = 1")
    fun queryCheck(): List<WordLearnReocrdOptionEntity>?


}
