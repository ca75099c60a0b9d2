/*
 * Applies a loaded page to LookBackActivity. It advances page, builds a NewWordBean from each
 * WordDetailBean, appends it to wordList, and then updates the cards. On the first load (isInit
 * true) it shows SUCCESS, fills the cards and plays voice 0. On a later load it sets loadState to
 * 1, and it refills the cards and plays the current index only when the screen is not already in
 * SUCCESS.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.widget.MyConstraintView

class PagingDataLoadCallback(
    private val activity: LookBackActivity,
    private val isInit: Boolean?,
) : (List<WordDetailBean>, List<WordPreDataBaseBean>) -> Unit {
    override fun invoke(
        wordDetailList: List<WordDetailBean>,
        list: List<WordPreDataBaseBean>,
    ) {
        activity.page++
        if (isInit == true) {
            activity.setContainerLister(true)
            activity.changeState(LookBackActivity.LookBackState.SUCCESS, 2)
        } else {
            activity.loadState = 1
        }
        wordDetailList.forEach { wordDetailBean ->
            NewWordBean().let { newWordBean ->
                newWordBean.word = wordDetailBean.word!!
                newWordBean.sentences = wordDetailBean.sentences
                newWordBean.voice = wordDetailBean.voice
                activity.wordList.add(newWordBean)
            }
        }
        if (isInit == true) {
            // The current card is set with 2f and the next with 1f. When totalNum is below 2, only
            // the current card is set and empty2 is shown.
            if (activity.totalNum >= 2) {
                activity.setData(activity.currentIndex, 2f)
                activity.setData(activity.currentIndex + 1, 1f)
            } else {
                activity.setData(activity.currentIndex, 2f)
                activity.findViewById<ConstraintLayout>(R.id.empty2)
                    .visibility = View.VISIBLE
            }
            activity.playVoice(0)
            activity.setEnable()
        } else if (activity.currentState != LookBackActivity.LookBackState.SUCCESS) {
            // Only refresh the cards if a page load was still pending
            activity.changeState(LookBackActivity.LookBackState.SUCCESS, 2)
            // When currentIndex equals totalNum - 1 (for example 9 with totalNum 10), no card
            // follows, so only the current card is set and empty2 is shown.
            if (activity.currentIndex == activity.totalNum - 1) {
                activity.setData(activity.currentIndex, 2f)
                activity.findViewById<ConstraintLayout>(R.id.empty2)
                    .visibility = View.VISIBLE
            } else {
                activity.setData(activity.currentIndex, 2f)
                activity.setData(activity.currentIndex + 1, 1f)
            }
            activity.findViewById<MyConstraintView>(R.id.container).isEnabled =
                true
            activity.playVoice(activity.currentIndex)
            activity.setEnable()
        }
    }
}
