/*
 * Mutable holder of two nullable counts, compared by identity since it is a plain class.
 */
package com.cynevex.jdfastjdc.net.bean

class WordNumBean(var newWordNum: Int?, var newSentenceNum: Int?){
}
