/*
 * Shows a set of blind box results, each as a Lottie box animation that opens to reveal the prize
 * image and name. A single open flag is shared by all rows. Calling open(true) rebinds every row,
 * and each row then plays its box animation. When that animation ends, the code waits 500 ms,
 * swaps the box for the image, the name and the iv_shahua animation, and plays that animation.
 * When iv_shahua ends, the callback from setOnAnimationEndListener runs. Listeners are removed
 * before new ones are added, so a recycled holder carries only its current row's callbacks.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.BoxBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TenBoxAdapter : BaseQuickAdapter<BoxBean, BaseViewHolder>(R.layout.item_blind_box_layout) {

    private var listener: (() -> Unit)? = null
    private var open = false
    /**
     * Notifying the whole range makes convert run again for every row, so the new flag starts or
     * holds the animations. It acts on the rows already in data.
     */
    fun open(boolean: Boolean) {
        open = boolean
        notifyItemRangeChanged(0, data.size)
    }

    override fun convert(holder: BaseViewHolder, item: BoxBean) {

        // Rows with type -1 are not bound at all and keep whatever their views already show.
        if (item.type == -1) return
        var animationView = holder.getView<LottieAnimationView>(R.id.iv_blind_box)
        var animationView2 = holder.getView<LottieAnimationView>(R.id.iv_shahua)
        var iv = holder.getView<ImageView>(R.id.iv_image)
        var tvName = holder.getView<TextView>(R.id.tv_name)
        // Only grade_id 1, 2 and 3 set an animation, so any other value keeps the animation the
        // view had before.
        when (item.grade_id) {
            1 -> animationView.setAnimation(R.raw.blue_box)
            2 -> animationView.setAnimation(R.raw.pink_box)
            3 -> animationView.setAnimation(R.raw.yellow_box)
        }
        // iv_shahua is scaled to 1.5 for the reveal and set back to 1 in its end listener.
        animationView2.scaleX = 1.5F
        animationView2.scaleY = 1.5F
        iv.visibility = View.GONE
        GlideUtils.load(item.img, iv)
        // For example, name "Cup" with nums 3 shows "Cup*3", and nums of 1 or less shows the name
        // alone.
        if (item.nums>1){
            tvName.text = item.name+"*"+item.nums
        }else{
            tvName.text = item.name
        }

        iv.scaleX = 1F
        iv.scaleY = 1F

        animationView.removeAllAnimatorListeners()
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // The delay runs off the main thread, and the view changes then switch to
                // Dispatchers.Main, where views may be touched.
                GlobalScope.launch {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        animationView.visibility = View.GONE
                        iv.visibility = View.VISIBLE
                        tvName.visibility = View.VISIBLE
                        animationView2.visibility = View.VISIBLE
                        animationView2.playAnimation()
                    }
                }
            }
        })
        animationView2.removeAllAnimatorListeners()
        animationView2.addAnimatorListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                animationView2.visibility = View.GONE
                animationView2.scaleX = 1F
                animationView2.scaleY = 1F
                // This runs once for each row whose iv_shahua animation ends, so opening several
                // rows calls the listener several times.
                listener?.invoke()
            }
        })
        // With open false, rows are bound but the box stays still until open(true) rebinds them.
        if (open) {
            animationView.playAnimation()
        }

    }

    fun setOnAnimationEndListener(listener: () -> Unit) {

        this.listener = listener

    }


}
