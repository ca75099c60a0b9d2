/*
 * Links a word to a reassignable, nullable TextView and a fixed isInside flag.
 */
package com.cynevex.jdfastjdc.net.bean

import android.widget.TextView

data class WordViewBean(
    val word:String,var textView: TextView?,val isInside:Boolean
    ) {

}
