/*
 * Room row for word_cntrans pairing words with cn; cn is indexed but not unique, so repeats are
 * allowed.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "word_cntrans",
    indices = [
        Index(value = ["cn"], unique = false)
    ]
)
data class WordCNEntity (
    @PrimaryKey(autoGenerate = true)
    val id:Int = 0,

    val words: String? = null,
    val cn: String?= null
)
