/*
 * Each method sends one apiService request and passes its result to onCallback, together with the
 * context and the optional loading dialog. The two batch-reward replies go through refreshTotals
 * before reaching the caller. The email reward reply passes both totals straight to
 * UIRefreshHelper.
 */
package com.cynevex.jdfastjdc.repository

import android.content.Context
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.EmailDetailBean
import com.cynevex.jdfastjdc.net.bean.RewardBatchBean
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.LoadingDialog

/**
 * The rewards and mail that the home screen's NPC bubble hands out; each callback gets the reply's
 * data, after the balances take the totals that a reward's reply carries.
 */
class FunctionMoreRepository {
    fun getBatchActivityReward(context: Context, loadingDialog: LoadingDialog?, uid: String?, callback: (RewardBatchBean) -> Unit) {
        // If data is null the let chain stops, so neither the totals nor the callback run.
        apiService().getBatchActivityReward(uid).onCallback(context, loadingDialog) { it.data?.let(::refreshTotals)?.let(callback) }
    }

    fun getEmailDetail(context: Context, loadingDialog: LoadingDialog?, uid: String?, emailId: String?, callback: (EmailDetailBean) -> Unit) {
        apiService().getEmailDetail(uid, emailId).onCallback(context, loadingDialog) { it.data?.let(callback) }
    }

    fun getEmailAwardRecive(context: Context, loadingDialog: LoadingDialog?, uid: String?, emailId: String?, callback: () -> Unit) {
        // Unlike the other methods, this block calls toCheeseAndDebris and callback even when data
        // is null, passing null totals in that case.
        apiService().getEmailReceive(uid, emailId).onCallback(context, loadingDialog) {
            UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data?.totalMelonSeeds, it.data?.totalDebris)
            callback()
        }
    }

    fun getBatchAchiveReward(context: Context, loadingDialog: LoadingDialog?, uid: String?, callback: (RewardBatchBean) -> Unit) {
        apiService().getBatchAchivementReward(uid).onCallback(context, loadingDialog) { it.data?.let(::refreshTotals)?.let(callback) }
    }

    /**
     * also returns the same reward object, so it chains into the callback. Only totalMelonSeeds is
     * passed here, unlike the two totals in getEmailAwardRecive.
     */
    private fun refreshTotals(reward: RewardBatchBean) = reward.also { UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.totalMelonSeeds) }
}
