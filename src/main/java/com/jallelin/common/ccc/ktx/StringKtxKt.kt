/*
 * Splits text on underscores and reads the parts by position.
 */
package com.jallelin.common.ccc.ktx

/**
 * "3_1.5" at index 1 gives 1.5; throws on a bad index or a non-numeric part.
 */
fun CharSequence.splitByUnderline(index: Int): Float{
    return this.split("_")[index].toFloat()
}

fun CharSequence.splitByUnderline(array: Array<String>): Array<String> {
    array.forEachIndexed { index, s ->
        array[index] = this.split("_")[index]
    }
    return array
}
