/*
 * Reads WORD_INFO, and every list query keeps only rows with status=1. The English search is a
 * prefix LIKE, which SQLite treats case-insensitively for ASCII; it sorts case-blind and stops at
 * 100 rows. The translation search matches the keyword anywhere and returns words whose trans_info
 * is shortest first, at most 15.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity

@Dao
interface WordInfoDao {

    /**
     * Unlike the list queries, this lookup ignores status, so it also returns rows whose status is
     * not 1.
     */
    @Query("SELECT * FROM WORD_INFO WHERE word = :word")
    suspend fun query(word : String?): WordInfoEntity?

    /**
     * 用单词列表，查询 status=1 的单词信息列表
     */
    @Query("SELECT * FROM WORD_INFO WHERE  word IN (:words) AND status=1 ")
    suspend fun queryListByChinese(words : List<String>) : List<WordInfoEntity>?

    /**
     * 根据英文的关键词，模糊查询对应的英文单词信息列表
     */
    @Query("SELECT * FROM WORD_INFO WHERE status=1 AND word LIKE :keyword || '%' ORDER BY  LOWER(word) ASC LIMIT 100")
    suspend fun queryListByEnglish(keyword : String) : List<WordInfoEntity>?

    /**
     * 查询释义trans_info中包含关键词的单词
     */
    @Query("SELECT word FROM WORD_INFO WHERE status=1 AND trans_info LIKE '%' || :keyword || '%' ORDER BY LENGTH(trans_info) LIMIT 15")
    suspend fun queryListByTrans(keyword : String) : List<String>?

}
