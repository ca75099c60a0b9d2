/*
 * Room entity for table word_prefix; the default id 0 counts as unset, so inserts get a generated
 * key.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "word_prefix")
data class WordPrefixEntity (
    @PrimaryKey(autoGenerate = true) // id 字段是主键，并自动递增
    val id: Int = 0,
    val prefix: String?=null,
    val status: Int?
)
