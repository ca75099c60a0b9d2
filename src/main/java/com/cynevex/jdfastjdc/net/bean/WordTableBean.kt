/*
 * Word record whose selection, description and meaning fields are mutable while the rest are
 * fixed; simple defaults to 0.
 */
package com.cynevex.jdfastjdc.net.bean

data class WordTableBean(val exam:String?,val word:String?,val simple:Int = 0,val pf_file_path:String?,val pf_version:String?,val new_word:Int?,val voice:VoiceBean?, var isSelected:Boolean, var isEnableDescription:Boolean = true,var wordMeaning:String? = ""
){}
