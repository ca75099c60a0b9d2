/*
 * Copies nonzero cheese and debris totals into LoginUtils and announces each change on the
 * "seedsnum_debrisnum_change" bus key. The posted value tells listeners what changed: 0 means
 * both, 1 means cheese only, 2 means debris only.
 */
package com.cynevex.jdfastjdc.event

import com.cynevex.jdfastjdc.utils.LoginUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class UIRefreshHelper {

    fun toCheeseAndDebris(totalCheese: Int? = 0, totalDebris: Int? = 0) {
        // When both totals are positive, both are stored and 0 is posted even if neither value
        // changed.
        if (totalCheese != null && totalDebris != null && totalCheese > 0 && totalDebris > 0) {
            LoginUtils.melon_seeds = totalCheese
            LoginUtils.debris = totalDebris
            //0 代表两个都更新
            LiveEventBus.get<Int>("seedsnum_debrisnum_change").post(0)
        } else {
            // Otherwise each side updates only if it is positive and different. For example, (0,
            // 5) with stored debris 3 sets debris to 5 and posts 2. A null or zero total never
            // clears a stored value.
            if (totalCheese != null && totalCheese > 0 && LoginUtils.melon_seeds != totalCheese) {
                LoginUtils.melon_seeds = totalCheese
                LiveEventBus.get<Int>("seedsnum_debrisnum_change").post(1)
            }
            if (totalDebris != null && totalDebris > 0 && LoginUtils.debris != totalDebris) {
                LoginUtils.debris = totalDebris
                LiveEventBus.get<Int>("seedsnum_debrisnum_change").post(2)
            }
        }
    }

    companion object {
        val INSTANCE: UIRefreshHelper by lazy { UIRefreshHelper() }
    }

}
