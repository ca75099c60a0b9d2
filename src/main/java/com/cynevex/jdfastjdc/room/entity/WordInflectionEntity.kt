/*
 * Room table words_inflection pairs a word with one inflection; its word index is not unique, so a
 * word may have many rows.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "words_inflection",
    indices = [Index(value = ["word"], unique = false)]
)
data class WordInflectionEntity(

    @PrimaryKey(autoGenerate = true)  // 主键自增
    val id: Int = 0,

    val word: String? = null,
    val inflection:String? = null,
)
