/*
 * Mutable pair of a word and its pf_version, both nullable, compared field by field.
 */
package com.cynevex.jdfastjdc.net.bean

data class WordVersionBean(var word:String?,var pf_version:String?){
}
