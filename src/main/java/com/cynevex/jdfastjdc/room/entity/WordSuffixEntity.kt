package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate it; status has no default and must be passed.
 */
@Entity(tableName = "word_suffix")
data class WordSuffixEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int =0,
    val suffix: String?=null,
    val status: Int?
)
