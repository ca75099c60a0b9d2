/*
 * Room row for word_collect; the unique word index keeps each word to one row.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "word_collect",
    indices = [
        Index(value = ["word"], unique = true)
    ]
)
data class WordCollectEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var word:String
)
