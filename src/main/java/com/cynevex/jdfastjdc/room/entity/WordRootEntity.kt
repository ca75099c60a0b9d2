/*
 * Room table word_root; status has no default, so callers must always pass it, even as null.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "word_root")
data class WordRootEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val root: String?=null,
    val status: Int?
)
