package com.cynevex.jdfastjdc.net.eum

/**
 * The reward_type values of a reward: 0 and 3 are the two currencies (ReSignInDialog refreshes
 * both totals for them) and 2 is counted in vouchers (WelfareView).
 */
enum class RewardType(val id: Int) {
    CHEESE(0),
    SCENE_ITEMS(1),
    BLIND_BOX_VOUCHER(2),
    DEBRIS(3),
    MILEAGE_VOUCHER(4),
    SCENE_UNLOCK(5)
}
