/*
 * Room entity for table word_learn: each row holds a word's text fields and integer progress
 * fields, all defaulting to null or zero.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the key on insert; the word index is not unique, so a word can
 * repeat.
 */
@Entity(tableName = "word_learn")
data class WordLearnEntity(
    @PrimaryKey(autoGenerate = true) // 设置主键并自动生成
    var id: Long? = null,
    var user_id: String? = null,
    @ColumnInfo(index = true) // 为 word 字段创建索引
    var word: String? = null,
    var exam: String? = null,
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
    //组id
    var group: Int = 0,
    //是否简单
    var isSmple :Int =0,
    var  index:Int =0,
    var  nextid:Int =0,
    var create_time:String?=null,
    var word_num :Int? =0,
    var word_group_num :Int? =0

)
