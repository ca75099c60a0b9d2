package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The word index is not unique, so several rows may share one word.
 */
@Entity(tableName = "word_similar",indices = arrayOf(Index(value= arrayOf("word"), unique = false)))
data class WordSimilarEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int =0,
    val word: String?=null,
    val info: String?=null,
    val pid: String?=null,
    val status: Int?
)
