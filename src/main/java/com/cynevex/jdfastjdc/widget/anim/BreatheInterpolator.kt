/*
 * Maps progress to a breath: 0 rising to 1 over the first third, then fading to 0.
 */
package com.cynevex.jdfastjdc.widget.anim

import android.animation.TimeInterpolator
import kotlin.math.pow
import kotlin.math.sin

class BreatheInterpolator : TimeInterpolator {

    override fun getInterpolation(input: Float): Float {
        val mT = input * COUNT
        // mT runs 0–6; over [0, 2) the half sine goes from 0 to 1.
        if (mT >= 0 && mT < (1 - (1 - PHASE)) * COUNT) {
            val interval: Double = (PHASE * COUNT).toDouble()
            return (0.5 * (1 + sin((3.1416f / interval * (mT - interval / 2 - 0))))).toFloat()
        }
        if (mT >= (1 - (1 - PHASE)) * COUNT && mT < COUNT) {
            val interval: Double = ((1 - PHASE) * COUNT).toDouble()
            // Over [2, 6) sin(π/4·(mT−8)) falls 1 to −1; squaring softens the tail.
            return (0.5 * (1 + sin((3.1416f / interval * (mT - (3 - PHASE) * COUNT / 2 - 0)))))
                .pow(2.0).toFloat()
        }
        return 0.0f
    }

    companion object {
        private val PHASE = java.lang.Float.valueOf(0.33333334f)
        private const val COUNT = 6
    }
}
