/*
 * Immutable value pairing a word with two voice strings, compared field by field.
 */
package com.cynevex.jdfastjdc.net.bean

data class WordListenVoiceBean (val Word:String, val voiceWord:String, val voiceSentence1:String){

}
