/*
 * Suspend lookup of one WORD_DATA row by exact word. Returns null when no row matches or when word
 * is null.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.cynevex.jdfastjdc.room.entity.WordDataEntity

@Dao
interface WordDataDao  {

    /**
     * 通过单词，查询出词典的完整信息
     */
    @Query("SELECT * FROM WORD_DATA WHERE word = :word ")
    suspend fun query(word : String?): WordDataEntity?
}
