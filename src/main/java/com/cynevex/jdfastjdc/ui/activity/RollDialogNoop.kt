/*
 * An Int callback whose invoke ignores its argument and does nothing.
 */
package com.cynevex.jdfastjdc.ui.activity

class RollDialogNoop() : (Int) -> Unit {
    override fun invoke(p1: Int) {

    }
}
