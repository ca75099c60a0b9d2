/*
 * Shows a full-screen reward popup for a reached mileage node and reports the user's claim through
 * OnNodeRewardListener. onCreate loads the animated header, then initViewData fills one of two
 * layouts from item.rewardsList. A list with at most one entry gets the single-reward card, and a
 * longer list gets the two-reward card. In the two-reward card, ischoose equal to 1 turns it into
 * a pick-one choice with paired checkboxes, and any other value shows both rewards without
 * checkboxes. The claim button reads the list size and ischoose again, so the callback it fires
 * matches the layout that was built.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.utils.setGifImageWithResource
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.GroupTaskListBean
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible

/**
 * 里程节点奖励弹窗
 */
class MileageNodeRewardDialog(context: Context, val item: GroupTaskListBean,val invite: OnNodeRewardListener? = null): FullScreenPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mileage_node_rewrad_full
    }

    private fun initViewData(){
        val infoText:String
        // rewardsList must be non-null here, and on this branch it must also be non-empty, or the
        // !! or the [0] read throws.
        if (item.rewardsList!!.size <= 1){
            // 只有一份奖励
            findViewById<ConstraintLayout>(R.id.cl_layout2).setGone()
            findViewById<ConstraintLayout>(R.id.cl_layout1).setVisible()
            val rewardBean = item.rewardsList!![0]
            val iconUrl = rewardBean.icon
            findViewById<ImageView>(R.id.iv_icon).load( iconUrl)
            val name: String
            // A count above 1 is appended after an asterisk, so name Coin with count 3 shows
            // Coin*3, while a count of 1 or less shows the bare name.
            if (rewardBean.reward_num>1) {
                name = rewardBean.reward_name+"*"+rewardBean.reward_num
            }else {
                name = rewardBean.reward_name.toString()
            }
            findViewById<AppCompatTextView>(R.id.tv_name).text = name
            infoText = rewardBean.explain.toString()
        }else{
            // 有两份奖励
            item.rewardsList?.forEachIndexed { index, bean ->
                findViewById<ConstraintLayout>(R.id.cl_layout2).setVisible()
                findViewById<ConstraintLayout>(R.id.cl_layout1).setGone()
                // Index 0 fills the left slot and every later index writes the right slot, so with
                // three or more rewards the right slot shows the last one.
                if (index==0) {
                    val iconUrl =bean.icon
                    findViewById<ImageView>(R.id.iv_icon2).load( iconUrl)
                    val name: String
                    if (bean.reward_num>1) {
                        name = bean.reward_name+"*"+bean.reward_num
                    }else {
                        name = bean.reward_name.toString()
                    }
                    findViewById<TextView>(R.id.tv_name2).text = name
                }else{
                    val iconUrl = bean.icon
                    findViewById<ImageView>(R.id.iv_icon3).load(iconUrl)
                    val name: String
                    if (bean.reward_num>1) {
                        name = bean.reward_name+"*"+bean.reward_num
                    }else {
                        name = bean.reward_name.toString()
                    }
                    findViewById<TextView>(R.id.tv_name3).text = name
                }
            }
            // Both a null ischoose and any value other than 1 take this branch.
            if (item.ischoose==null||item.ischoose != 1){
                // 不显示选择框
                findViewById<CheckBox>(R.id.cb_select2).setGone()
                findViewById<CheckBox>(R.id.cb_select3).setGone()
                infoText = "你已完成新的里程，请继续加油哦~"
            }else{
                //单选
                findViewById<CheckBox>(R.id.cb_select2).setVisible()
                findViewById<CheckBox>(R.id.cb_select3).setVisible()
                // The left reward starts selected, so a claim made without any tap takes index 0.
                findViewById<CheckBox>(R.id.cb_select2).isChecked = true
                findViewById<CheckBox>(R.id.cb_select3).isChecked = false
                // Clicking a CheckBox toggles it before this listener runs, so each listener
                // forces its own box back to checked and clears the other. Tapping the box that is
                // already selected leaves it selected.
                findViewById<CheckBox>(R.id.cb_select2).setOnClickListener {
                    findViewById<CheckBox>(R.id.cb_select3).isChecked = false
                    findViewById<CheckBox>(R.id.cb_select2).isChecked = true
                }
                // Tapping the animation behind a reward selects it the same way as tapping its
                // checkbox.
                findViewById<LottieAnimationView>(R.id.lottie_reward_bg2).setOnClickListener {
                    findViewById<CheckBox>(R.id.cb_select3).isChecked = false
                    findViewById<CheckBox>(R.id.cb_select2).isChecked = true
                }
                findViewById<CheckBox>(R.id.cb_select3).setOnClickListener {
                    findViewById<CheckBox>(R.id.cb_select2).isChecked = false
                    findViewById<CheckBox>(R.id.cb_select3).isChecked = true
                }
                findViewById<LottieAnimationView>(R.id.lottie_reward_bg3).setOnClickListener {
                    findViewById<CheckBox>(R.id.cb_select2).isChecked = false
                    findViewById<CheckBox>(R.id.cb_select3).isChecked = true
                }
                findViewById<Button>(R.id.btn_get).text = "确定收下"
                infoText = "你已完成新的里程，本次里程奖励二选一,选择后继续加油哦~"
            }

        }
        // Every branch above assigns infoText: one reward uses its explain text, and two rewards
        // use a fixed message.
        findViewById<TextView>(R.id.tv_desc).text = infoText
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.iv_header_bg).setGifImageWithResource(
            context,
            R.mipmap.ic_reward_header)
        // This runs before the click handlers are set, so the button label and the checkbox states
        // are already in place.
        initViewData()
        // Setting a listener makes the view clickable, so taps on it are consumed here and not
        // passed to an enclosing view.
        findViewById<View>(R.id.tv_content1).setOnClickListener {

        }
        findViewById<Button>(R.id.btn_get).setOnSingleClickListener {
            //领取
            if (item.rewardsList!!.size<=1){
                val bean = item.rewardsList!![0]
                // A single reward is claimed through onSingleReward with its id turned into a
                // string.
                invite?.onSingleReward(this,bean.reward_id.toString())
            }else{
                // Only 1 claims the single reward picked by the left checkbox's state. Any other
                // value, including null, claims both rewards.
                if (item.ischoose == 1){
                 //单选
                    val position = if (findViewById<CheckBox>(R.id.cb_select2).isChecked) 0 else 1
                    // The checkbox listeners keep one box checked, so position 0 is the left
                    // reward and 1 is the right reward.
                    val bean = item.rewardsList!![position]
                    invite?.onSelectedReward(this,bean.reward_id.toString())
                }else{
                    //多选
                    val bean1 = item.rewardsList!![0]
                    val bean2 = item.rewardsList!![1]
                    // Only the first two ids are sent, joined with an underscore, so ids 12 and 34
                    // give 12_34.
                    invite?.onMultipleRewards(this,bean1.reward_id.toString()+"_"+bean2.reward_id.toString())
                }
            }


        }
        // Tapping the outer container closes the popup without claiming anything.
        findViewById<ConstraintLayout>(R.id.cl_container).setOnSingleClickListener {
            smartDismiss()
        }
    }


     /**
      * The btn_get handler never dismisses the popup, so each callback receives the dialog and the
      * receiver can close it after handling the claim.
      */
     interface OnNodeRewardListener{
        fun onMultipleRewards(dialog: MileageNodeRewardDialog, rewardId: String)
        fun onSelectedReward(dialog: MileageNodeRewardDialog, rewardId: String)
        fun onSingleReward(dialog: MileageNodeRewardDialog, rewardId: String)
    }
}
