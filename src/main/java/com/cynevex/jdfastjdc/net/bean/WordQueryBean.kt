/*
 * Mutable query payload where word defaults to an empty string and options to null.
 */
package com.cynevex.jdfastjdc.net.bean

data class WordQueryBean(var word:String?="", var options:String?=null){
}
