/*
 * Holds compile-time integer constants: four round limits, an end flag, and three distinct type
 * codes numbered 0 to 2.
 */
package com.cynevex.jdfastjdc.utils

object WordConstant {
    const  val NUM_REMEBERWORD_ROUNDTWOLIMIT =  4
    const  val NUM_REMEBERWORD_ROUNDTHREELIMIT =  5
    const  val NUM_REVIEW_ROUNDLIMIT =  5
    const  val NUM_NEWWORD_FIRST_ROUNDLIMIT =  4
    const  val ISEND =  1
    const  val WORD_TYPE_TODAYNEWWORD = 0 //今日的新单词
    const  val WORD_TYPE_REVIEW = 1
    const  val WORD_WORDBOOK = 2
}
