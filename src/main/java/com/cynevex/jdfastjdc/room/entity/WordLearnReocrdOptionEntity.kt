/*
 * Room entity for table word_learn_record_option holding a day, study time and check flag per
 * word.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique word index allows one row per word, though SQLite lets several null words coexist.
 */
@Entity(
    tableName = "word_learn_record_option",
    indices = [Index(value = ["word"], unique = true)] // 为 word 字段创建唯一索引
)
data class WordLearnReocrdOptionEntity(
    @PrimaryKey(autoGenerate = true) // 设置主键并自动生成
    var id: Long? = null,
    var word: String? = null,
    var day: String? = null,
    var study_time: String? = null,
    var isCheck :Boolean =false
)
