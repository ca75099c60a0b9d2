/*
 * Returns every WORDS_INFLECTION row whose inflection column exactly equals the argument. A form
 * with no match yields an empty list.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.cynevex.jdfastjdc.room.entity.WordInflectionEntity

@Dao
interface WordInflectionDao {

    @Query("SELECT * FROM WORDS_INFLECTION WHERE inflection =:word")
    suspend fun query(word : String) : List<WordInflectionEntity>?
}
