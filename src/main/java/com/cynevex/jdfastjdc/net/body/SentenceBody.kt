/*
 * Holds a user id, a word, an integer type and a string list.
 */
package com.cynevex.jdfastjdc.net.body

import com.jallelin.common.NoArg

import java.util.ArrayList

@NoArg
data class SentenceBody(
    val uid: String?,
    val word: String?,
    val type: Int?,
    val seat: ArrayList<String>?
)
