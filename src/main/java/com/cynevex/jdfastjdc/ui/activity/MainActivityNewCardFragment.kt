package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.ui.fragment.CardDailyFragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object MainActivityNewCardFragment : Lambda<CardDailyFragment>(0), Function0<CardDailyFragment> {
    /**
     * Each call creates a new CardDailyFragment through newInstance.
     */
    override fun invoke(): CardDailyFragment = CardDailyFragment.newInstance()
}
