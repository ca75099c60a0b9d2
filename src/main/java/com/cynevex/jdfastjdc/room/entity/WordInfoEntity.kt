/*
 * Room table word_info holds one row per word, kept to that by a unique word index, with
 * translation text, US and UK phonetics, status, version, type and a check flag.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "word_info",
    indices = [Index(value = ["word"], unique = true)]
)
data class WordInfoEntity(

    @PrimaryKey(autoGenerate = true)  // 主键自增
    var id: Int = 0,

    var word: String? = null,
    var trans_info: String? = null,
    var us_phonsy: String? = null,
    var uk_phonsy: String? = null,
    var status: Int = 0,
    var version: String? = null,
    var type: String? = null,

    @ColumnInfo(name = "is_check")
    var check: Int = 0,

    @Ignore
    var all_trans_info: String? = null

) {
    // check is shown under its column name; all_trans_info is left out
    override fun toString(): String {
        return "WordInfoEntity(id=$id, word=$word, trans_info=$trans_info, us_phonsy=$us_phonsy, uk_phonsy=$uk_phonsy, status=$status, version=$version, type=$type, is_check=$check)"
    }
}
