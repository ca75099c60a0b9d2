/*
 * Room table for searched words and their trans_info, where the unique index on word allows at
 * most one row per word.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "word_search_history",
    indices = [Index(value = ["word"],unique = true)]
)
data class WordSearchHistoryEntity(
    @PrimaryKey
    var id: Int?=null,
    var word: String,
    var trans_info: String,
)
