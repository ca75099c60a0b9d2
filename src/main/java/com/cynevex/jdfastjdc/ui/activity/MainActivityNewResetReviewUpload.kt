package com.cynevex.jdfastjdc.ui.activity

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MainActivityNewResetReviewUpload : Lambda<Unit>(1), Function1<Int, Unit> {
    /**
     * Clears the pending review upload flag, whatever code is passed in.
     */
    override fun invoke(it: Int) {
        MainActivityNew.requestReviewUpload = false
    }
}
