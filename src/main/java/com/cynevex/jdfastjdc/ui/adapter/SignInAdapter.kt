/*
 * Binds sign-in list rows of two kinds, chosen by the item's type: type 1 casts the payload to
 * SignInListBean and picks a background, visibility and check image from isSign, while type 2
 * casts it to SevenDayRewardBean and picks them from isget and isGetAward. Each branch sets views
 * both visible and gone, because recycled holders keep their earlier state. The light-effect view
 * iv_anim is shown and started only in the unsigned case of type 1 and the unclaimed, award-ready
 * case of type 2.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.config.MConstant
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.MultiSignInItemBean
import com.cynevex.jdfastjdc.net.bean.SevenDayRewardBean
import com.cynevex.jdfastjdc.net.bean.SignInListBean
import com.cynevex.jdfastjdc.widget.RewardLightEffectView

class SignInAdapter : BaseMultiItemQuickAdapter<MultiSignInItemBean, BaseViewHolder>() {

    /**
     * Maps item type 1 to the daily layout and type 2 to the seven-day layout; convert switches on
     * the same numbers, so the payload cast must match the type.
     */
    init {
        addItemType(1, R.layout.item_sign_in)
        addItemType(2, R.layout.item_sign_in_seven)
    }

    override fun convert(holder: BaseViewHolder, item: MultiSignInItemBean) {
        when (holder.itemViewType) {
            1 -> {
                val bean = item.data as SignInListBean
                holder.setText(R.id.tv_desc, bean.title).setText(R.id.tv_name, bean.sub_title)
                GlideUtils.load(bean.img, holder.getView<ImageView>(R.id.iv_img))
                // Only the values 0 to 3 are handled; any other isSign value leaves the recycled
                // views exactly as the last bound row left them.
                when (bean.isSign) {
                    // State 0 is the only daily state that shows iv_anim and starts its effect;
                    // both check overlays are hidden.
                    0 -> {
                        holder.itemView?.setBackgroundResource(R.drawable.shape_sign_in_after)
                        holder.setGone(R.id.iv_anim, false)
                        holder.setGone(R.id.fl_sign_after, true)
                        holder.setGone(R.id.iv_sign_after_img, true)
                        (holder.getView<RewardLightEffectView>(R.id.iv_anim))?.startEffect(false)
                    }
                    // State 1 shows the overlay with ic_check_day drawn unscaled at its centre.
                    1 -> {
                        holder.itemView?.setBackgroundResource(R.drawable.shape_sign_in_after)
                        holder.setGone(R.id.iv_anim, true)
                        holder.setGone(R.id.fl_sign_after, false)
                        holder.setGone(R.id.iv_sign_after_img, false)
                        holder.getView<ImageView>(R.id.iv_sign_after_img)
                            .run {
                                scaleType = ImageView.ScaleType.CENTER
                                setImageResource(R.mipmap.ic_check_day)
                            }
                    }
                    // State 2 is the only daily state using the normal background and hides all
                    // three overlay views.
                    2 -> {
                        holder.itemView?.setBackgroundResource(R.drawable.shape_sign_in_normal)
                        holder.setGone(R.id.iv_anim, true)
                        holder.setGone(R.id.fl_sign_after, true)
                        holder.setGone(R.id.iv_sign_after_img, true)
                    }
                    // State 3 shows the same overlay as state 1, but stretched with FIT_XY, and
                    // its image depends on MConstant.REWARD_VIDEO_ENABLE.
                    3 -> {
                        holder.itemView?.setBackgroundResource(R.drawable.shape_sign_in_after)
                        holder.setGone(R.id.iv_anim, true)
                        holder.setGone(R.id.fl_sign_after, false)
                        holder.setGone(R.id.iv_sign_after_img, false)
                        holder.getView<ImageView>(R.id.iv_sign_after_img)
                            .run {
                                scaleType = ImageView.ScaleType.FIT_XY
                                if (MConstant.REWARD_VIDEO_ENABLE) {
                                    setImageResource(R.mipmap.ic_signed)
                                } else {
                                    setImageResource(R.mipmap.ic_sign_fail)
                                }
                            }
                    }
                }

            }
            // The description is the fixed text "七日奖励" (seven-day reward), not a field of the
            // bean.
            2 -> {
                val bean = item.data as SevenDayRewardBean
                holder.setText(R.id.tv_name, bean.reward_name)
                holder.setText(R.id.tv_desc, "七日奖励")
                GlideUtils.load(bean.reward_icon, holder.getView<ImageView>(R.id.iv_image))
                val isget = bean?.isget
                // With isget 0, iv_anim is shown and started only when isGetAward is true; when it
                // is false or null, iv_anim's visibility is not set in this branch.
                if (isget == 0) {
                    if (bean?.isGetAward == true) {
                        holder.setGone(R.id.iv_anim, false)
                        (holder.getView<RewardLightEffectView>(R.id.iv_anim))?.startEffect(true)
                    }
                    holder.setGone(R.id.fl_sign_after, true)
                    holder.itemView?.setBackgroundResource(R.drawable.shape_sign_in_normal)
                } else {
                    holder.setGone(R.id.iv_anim, true)
                    holder.setGone(R.id.fl_sign_after, false)
                    holder.itemView?.setBackgroundResource(R.drawable.shape_sign_in_after)
                }
            }
        }


    }


}
