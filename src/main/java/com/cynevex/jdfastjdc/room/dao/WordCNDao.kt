/*
 * Looks up the words column of WORD_CNTRANS by an exact cn key. Returns null when no row matches.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface WordCNDao {

    @Query("SELECT words FROM WORD_CNTRANS WHERE cn=:cn")
    suspend fun queryWordsByCN(cn: String): String?

}
