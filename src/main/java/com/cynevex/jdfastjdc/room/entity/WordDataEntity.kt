/*
 * Room table word_data holds one row per word, with optional prefix, suffix, root and type text
 * and a status number that has no default.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on word allows only one row per non-null word, but SQLite still accepts several
 * rows whose word is null.
 */
@Entity(
    tableName = "word_data",
    indices = [Index(value = ["word"], unique = true)]
)
data class WordDataEntity(

    @PrimaryKey(autoGenerate = true)  // 主键自增
    val id: Int = 0,

    val word: String? = null,
    val prefix_id: String? = null,
    val suffix_id: String? = null,
    val root_id: String? = null,
    val type: String? = null,
    val status: Int?,
) {
    // status is left out of the text form
    override fun toString(): String {
        return "WordDataEntity(id=$id, word=$word, prefix_id=$prefix_id, suffix_id=$suffix_id, root_id=$root_id, type=$type)"
    }
}
