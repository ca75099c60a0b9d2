package com.cynevex.jdfastjdc.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "word_train_learn")
data class WordTrainingLearnEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    /**单词本的id*/
    @ColumnInfo(index = true)
    var word: String? = null,
    /**是否为新词 0否 1是*/
    var new_word: Int = 0,
    /**所属考试*/
    val exam: String? = "",
    /**所属考试对应Id*/
    val exam_id: String? = "",
    /**选择单词选项序号*/
    var isPageStatus: Int = 0,
    /**详细题目，由问句和选项组成，需要前端清洗*/
    var detailword: String = "",
    /**选错的单词内容*/
    var choosedWrongWord: String = "",
    /**选择点击状态**/
    var layout: Int = 0,
    /**背单词时候的数据 记录属于第几组*/
    var group: Int = 0,
    /**记录错误次数*/
    var wrongtimes: Int = 0,
    /**是否为 简单 1  困难 0（默认）， 普通 2*/
    var isSmple: Int = 0,
    /**第几次进入 item 记录属于第几次 index*/
    var index: Int = 0,
    /**
     * 单词本 中普通单词 0
     * 易错词 1
     * 难词 2
     * 想要记住的单词 4
     * 已掌握的单词 3
     * 学习计划单词 5
     * 关卡记录 6
     */
    var type: Int = 0)
