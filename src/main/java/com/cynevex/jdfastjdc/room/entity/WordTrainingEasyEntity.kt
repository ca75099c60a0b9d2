/*
 * Defines the Room table word_train_easy, where each row holds a word with its exam fields, the
 * typed input and its state, a group number and an error count.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "word_train_easy")
data class WordTrainingEasyEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    @ColumnInfo(index = true)
    var word: String? = null,//单词
    val pf_version: String? = "",
    var new_word: Int? = 0,//是否是新词
    val exam: String? = "",
    val exam_id: String? = "",
    var inputString: String? = "",
    var inputStatus: Int = 0,//当前输入状态
    var group: Int = 0,//属于那一组
    var wrongtimes: Int = 0,//错误次数
    var index:Int=0,
    var type:Int=0,
    var tmp1: String = "",
)
