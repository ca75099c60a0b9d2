package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique word index makes inserting an existing word conflict, yet null words never collide,
 * since SQLite treats NULLs as distinct.
 */
@Entity(
    tableName = "word_cache",
    indices = [
        Index(value = ["word"], unique = true)
    ]
)
data class WordCacheEntity (
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,

    var word: String? = null,

    var pf_version: String? = null,
    var options: String? = null,
    var shortWord: String? = null,
    var sentences: String? = null,
    var voice: String? = null,
)
