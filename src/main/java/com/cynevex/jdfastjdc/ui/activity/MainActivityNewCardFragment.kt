/*
 * A factory function object that creates a CardDailyFragment through its newInstance method on
 * every call.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.ui.fragment.CardDailyFragment


internal object MainActivityNewCardFragment : () -> CardDailyFragment {
    override fun invoke(): CardDailyFragment = CardDailyFragment.newInstance()
}
