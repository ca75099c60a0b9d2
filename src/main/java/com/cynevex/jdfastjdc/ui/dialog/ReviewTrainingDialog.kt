/*
 * Offers five review modes in a bottom popup and forwards each tap to the matching DialogListener
 * method. The dialog does not close on those taps; only the close icon dismisses it. The listener
 * is read when a tap happens, so it can be set before or after the popup is created, and taps do
 * nothing while it is unset.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.widget.ImageView

import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BottomPopupView
import com.cynevex.jdfastjdc.R

class ReviewTrainingDialog(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_review_training

    override fun onCreate() {
        findViewById<ImageView>(R.id.iv_close).setOnSingleClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_index1).setOnSingleClickListener {
            listener?.onEasyLook()
        }

        findViewById<ImageView>(R.id.iv_index2).setOnSingleClickListener {
            listener?.onSpellingTest()
        }

        findViewById<ImageView>(R.id.iv_index3).setOnSingleClickListener {
            listener?.onListenFromChooseMeaning()
        }

        findViewById<ImageView>(R.id.iv_index4).setOnSingleClickListener {
            listener?.onLookFromChooseMeaning()
        }

        findViewById<ImageView>(R.id.iv_index5).setOnSingleClickListener {
            listener?.onMeaningFromChooseEnglish()
        }
    }

    private var listener: DialogListener?=null
    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public fun setListner(listener: DialogListener) {
        this.listener = listener
    }

    interface DialogListener {
        fun onEasyLook()
        fun onSpellingTest()
        fun onListenFromChooseMeaning()
        fun onLookFromChooseMeaning()
        fun onMeaningFromChooseEnglish()
    }
}
