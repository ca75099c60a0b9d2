/*
 * Fetches one WORD_PREFIX row whose id equals the given string. IN with a single value behaves
 * like =, and the result is null when nothing matches.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.cynevex.jdfastjdc.room.entity.WordPrefixEntity

@Dao
interface WordPrefixDao {

    @Query("SELECT * FROM WORD_PREFIX WHERE id in (:id)")
    suspend fun query(id : String?) : WordPrefixEntity?
}
