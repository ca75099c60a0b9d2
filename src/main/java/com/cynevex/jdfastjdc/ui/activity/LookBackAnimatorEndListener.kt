/*
 * Advances the look-back card stack once a card's fling animation ends, swapping which of two
 * stacked pages is in front and preloading the next word into the page behind. The activity's
 * currentIndex, totalNum, wordList and currentView are read and written here; in each branch
 * changeCard runs before currentIndex moves, and currentView is reassigned only afterwards, to
 * whichever page now has z 2F. Past the early-return branch, progress is saved for three review
 * types, the new word's voice is played and the activity's controls are re-enabled.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.widget.MyConstraintView

// update view 更新View
class LookBackAnimatorEndListener(private val activity: LookBackActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        LogHelper.d("ccccc", "currentIndex:" + activity.currentIndex)
        // Option-word review with fewer words loaded than totalNum: at the last loaded word it
        // only swaps pages and advances, e.g. 10 of 30 loaded at index 9 moves to 10 and returns,
        // skipping the container, preload, saving, voice and setEnable.
        if (activity.parcelableInfo?.sourceType == "type_review_option_word" && activity.wordList.size != activity.totalNum && activity.currentIndex >= activity.wordList.size - 1) {

            activity.changeCard()
            activity.currentIndex++
            activity.currentView.translationX = 0F
            activity.currentView.translationY = 0F
            activity.currentView.rotation = 0F
            if (activity.findViewById<ConstraintLayout>(R.id.first_page).z == 2F) {
                activity.currentView = activity.findViewById(R.id.first_page)
            } else {
                activity.currentView = activity.findViewById(R.id.second_page)
            }
            return
        }
        activity.findViewById<MyConstraintView>(R.id.container).setEnabled(true)
        // With totalNum 5: index 0 to 2 advances and preloads index+1 into the back page; index 3
        // advances to 4 and shows an empty layout; index 4 advances to 5 and preloads word 0;
        // index 5 wraps to 0 and preloads word 1 when there is more than one word.
        if (activity.currentIndex < activity.totalNum - 2) {
            activity.changeCard()
            activity.currentIndex++
            activity.setData(activity.currentIndex + 1, activity.currentView.z)
        } else if (activity.currentIndex == activity.totalNum - 2) {
            activity.changeCard()
            activity.currentIndex++
            if (activity.currentView == activity.findViewById<ConstraintLayout>(R.id.first_page)) {
                activity.findViewById<ConstraintLayout>(R.id.empty1).visibility = View.VISIBLE
            } else {
                activity.findViewById<ConstraintLayout>(R.id.empty2).visibility = View.VISIBLE
            }
        } else if (activity.currentIndex == activity.totalNum - 1) {
            activity.changeCard()
            activity.currentIndex++
            activity.setData(0, activity.currentView.z)
        } else if (activity.currentIndex == activity.totalNum) {
            activity.changeCard()
            activity.currentIndex = 0
            if (activity.totalNum > 1) {
                activity.setData(1, activity.currentView.z)
            }
        }
        Log.d("currentIndex", "${activity.currentIndex}")
        if (activity.parcelableInfo?.sourceType != null) {
            // All three review types store the same position, clamped to the last word:
            // currentIndex 5 with totalNum 5 gives group 4, then firstItem is written back through
            // the repository.
            when (activity.parcelableInfo?.sourceType) {
                "type_review_today_review" -> {
                    if (activity.currentIndex >= activity.totalNum) {
                        activity.firstItem?.group = activity.totalNum - 1
                    } else {
                        activity.firstItem?.group = activity.currentIndex
                    }
                    activity.firstItem?.let { activity.wordRepository.updateTainEasyWordFromDB(it) }
                }
                "type_review_today_new_learn" -> {
                    if (activity.currentIndex >= activity.totalNum) {
                        activity.firstItem?.group = activity.totalNum - 1
                    } else {
                        activity.firstItem?.group = activity.currentIndex
                    }
                    activity.firstItem?.let { activity.wordRepository.updateTainEasyWordFromDB(it) }
                }
                "type_review_new_word_book" -> {
                    if (activity.currentIndex >= activity.totalNum) {
                        activity.firstItem?.group = activity.totalNum - 1
                    } else {
                        activity.firstItem?.group = activity.currentIndex
                    }
                    activity.firstItem?.let { activity.wordRepository.updateTainEasyWordFromDB(it) }
                }

            }
        }
        // Clears the fling offsets and rotation on the swiped page before currentView moves to the
        // front page.
        activity.currentView.translationX = 0F
        activity.currentView.translationY = 0F
        activity.currentView.rotation = 0F
        activity.currentView = if (activity.findViewById<ConstraintLayout>(R.id.first_page).z == 2F) {
            activity.findViewById(R.id.first_page)
        } else {
            activity.findViewById(R.id.second_page)
        }
        // At currentIndex == totalNum there is no word at that position, so nothing is played.
        if (activity.currentIndex < activity.totalNum) {
            activity.playVoice(activity.currentIndex)
        }
        // The back button is hidden only on the first card.
        activity.findViewById<ImageView>(R.id.iv_back).visibility =
            if (activity.currentIndex == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Runs last, once currentIndex and currentView are final.
        activity.setEnable()
    }
}
