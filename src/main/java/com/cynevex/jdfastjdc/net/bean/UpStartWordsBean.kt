/*
 * Immutable holder of ten required fields; as a data class it gets value equality and copy().
 */
package com.cynevex.jdfastjdc.net.bean

data class UpStartWordsBean(val box: Int, val completeTime: Long, val errorsNum: Int,
                            val exam: String, val examId: String, val groupId: Int,
                            val isComplete: Int, val isSimple: Boolean, val starCount: Int,
                            val word: String)
