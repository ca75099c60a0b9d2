/*
 * Declares the Room table word_review as a data class in which every column has a default, so a
 * row can be built with only some values set: Strings default to null and Ints to 0.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the key on insert, and the index on word speeds lookups by word while
 * still allowing duplicate words.
 */
@Entity(tableName = "word_review") //复习记录
data class WordReviewEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var user_id: String?=null,
    @ColumnInfo(index = true)
    var word: String? = null,
    var exam: String? = null,
    var exam_id: String?=null,
    var isnewowrd: Int = 0,
    var pf_version: String? = null,
    var pf_file_path: String? = null,
    var options: String? = null,
    var shortWord: String? = null,
    var sentences: String? = null,
    var voice: String? = null,
    var layout: Int = 0,
    var round: Int = 0,
    var wrongtimes: Int = 0,
    var group: Int = 0,
    var groupId: Int = 0,
    var isSmple: Int = 0,
    var index: Int = 0,
    var nextid: Int = 0,
    var create_time : String ?=null,
    var word_num : Int = 0,
    var word_group_num : Int = 0,
    var word_today_num : Int =0,
    var reviewed_num : Int =0,
)
