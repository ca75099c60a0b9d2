/*
 * Shows a full-screen reward popup for a purchased tea item, filled from a BuyTeaGoodBean given
 * through setParams. setParams must run before the popup is created, because onCreate reads the
 * lateinit bean and would throw otherwise. onCreate picks one of two layouts from teaVip and plays
 * an intro animation. When that animation ends, it is hidden and showGift springs the dialog card
 * into view. The receive button only dismisses the popup.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import app.binding.BuyTeaViewBinding
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.setAPngImageWithAsset
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.BuyTeaGoodBean
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import kotlin.math.sqrt

class BuyTeaPopupView(context: Context) : FullScreenPopupView(context) {
    private var teaVip: Int? = null
    private lateinit var bean: BuyTeaGoodBean
    private lateinit var bind: BuyTeaViewBinding
    /**
     * Scales clDialog from 0 to 1 on both axes with matching springs. Stiffness 180 and damping
     * ratio 20 / (2 × √180) ≈ 20 / 26.83 ≈ 0.75 mean a damping coefficient of 20 for unit mass, so
     * the card overshoots slightly before it settles.
     */
    private fun showGift() {
        bind.clDialog.setVisible()
        val sx = SpringAnimation(bind.clDialog, DynamicAnimation.SCALE_X, 1f)
        sx.spring.stiffness = 180f
        sx.spring.dampingRatio = 20f / (sqrt(180.0).toFloat() * 2)
        sx.setStartValue(0f)
        val sy = SpringAnimation(bind.clDialog, DynamicAnimation.SCALE_Y, 1f)
        sy.spring.stiffness = 180f
        sy.spring.dampingRatio = 20f / (2 * sqrt(180.0).toFloat())
        sy.setStartValue(0f)
        sx.start()
        sy.start()
    }

    override fun onCreate() {
        super.onCreate()
        bind = BuyTeaViewBinding.bind(contentView)
        AnimUtils.addClickScale(bind.tvReceive)
        bind.tvDescription.text = bean.tips
        // Only a teaVip of 0 takes the gift-box branch; any other value, including null, falls to
        // the blind-box branch.
        when (teaVip) {
            0 -> {
                bind.ivGiftView.setVisible()
                // The trailing block swaps the APNG for the dialog card, so the card stays hidden
                // until that block runs.
                bind.ivGiftView.setAPngImageWithAsset(context, "apng/gift_box.png", 1) {
                    bind.ivGiftView.setGone()
                    showGift()
                }
                bind.ivBg.setImageResource(R.mipmap.buy_tea_bg)
                bind.clFirstReward.setVisible()
                bind.clSingleGoods.setGone()

                bind.tvHead.text = bean.headframe?.name
                bind.tvBox.text = bean.reward_name

                GlideUtils.load(bean.icon, bind.ivBox)
                GlideUtils.load(bean.headframe?.img, bind.ivHead)
            }
            else->{
                // In this branch the card appears only from the Lottie animation's end callback,
                // and the short background and single-goods layout replace the first-reward
                // layout.
                bind.lottieBlindBox.setVisible()
                bind.lottieBlindBox.setAnimation("json/tea_blindbox.json")
                bind.lottieBlindBox.playAnimation()
                bind.lottieBlindBox.addAnimatorListener(object :AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        bind.lottieBlindBox.setGone()
                        showGift()
                    }
                })
                bind.ivBg.setImageResource(R.mipmap.buy_tea_bg_short)
                bind.clFirstReward.setGone()
                bind.clSingleGoods.setVisible()
                GlideUtils.load(bean.icon, bind.ivSingleGoods)
                bind.tvName.text = bean.reward_name
            }
        }
        bind.tvReceive.setOnSingleClickListener {
            smartDismiss()
        }

    }

    fun setParams(bean: BuyTeaGoodBean, teaVip: Int?): BuyTeaPopupView {
        this.bean = bean
        this.teaVip = teaVip
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.buy_tea_view
    }

}
