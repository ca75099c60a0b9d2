/*
 * Shows a full-screen popup of reward items with a header animation, a heading, an optional
 * description and one dismiss button. Callers fill list, title and dialogTitle through setData,
 * and onCreate reads those fields once to build the view, so they must be set before the popup is
 * created. The reward count picks the layout: one item uses the single card, two use the paired
 * cards, and more than two fill a three-column grid. An empty or null list leaves all three reward
 * areas as the layout defines them.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DialogRewardMoreBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.setGifImageWithResource
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.AchivementItemReward

class RewardMoreView(context: Context) : FullScreenPopupView(context) {
    var list: List<AchivementItemReward>? = null
    var title: String? = null
    var dialogTitle: String? = ""
    override fun onCreate() {
        super.onCreate()
        val rawBinding = DialogRewardMoreBinding.bind(contentView) //绑定布局
        rawBinding.ivHeaderBg.setGifImageWithResource(context, R.mipmap.ic_reward_header)
        // Tapping the button only closes the popup; no other action runs here.
        rawBinding.btnGet.setOnSingleClickListener {
            smartDismiss()
        }
        // A null or empty dialogTitle falls back to the fixed default heading, which is why
        // setData defaults it to an empty string.
        if(dialogTitle.isNullOrEmpty()) {
            rawBinding.tvText.text = "成长奖励"
        }else{
            rawBinding.tvText.text = dialogTitle
        }
        // With a null title the description keeps the layout's own text.
        title?.let { rawBinding.tvDesc.text = it }
        list?.let {
            // A size of zero matches none of these branches.
            if(it.size>2){
                rawBinding.recyclerView.visibility = View.VISIBLE
                rawBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
                val rawAdapter: BaseQuickAdapter<AchivementItemReward, BaseViewHolder> =
                    object :
                        BaseQuickAdapter<AchivementItemReward, BaseViewHolder>(R.layout.item_award_layout) {
                        override fun convert(holder: BaseViewHolder, item: AchivementItemReward) {
                            GlideUtils.load(item.icon,holder.getView<ImageView>(com.valmevik.ntadsdk.R.id.iv_icon))
                            // A count above one is appended after the name, so reward_name "X"
                            // with reward_num 3 shows "X *3", while 1 or less shows only the name.
                            // Grid cells never show the isNew badge, unlike the single and paired
                            // cards.
                            if(item.reward_num>1){
                                holder.setText(com.valmevik.ntadsdk.R.id.tv_name,item.reward_name+" *"+item.reward_num)
                            }else{
                                holder.setText(com.valmevik.ntadsdk.R.id.tv_name,item.reward_name)
                            }
                        }
                    }
                rawAdapter.setList(it)
                rawBinding.recyclerView.adapter = rawAdapter
            }else if(it.size==1){
                val achivementItemReward = it[0]
                rawBinding.clSingle.visibility = View.VISIBLE
                // Only isNew equal to 1 shows the badge; any other value hides it.
                rawBinding.ivNew.visibility = if(achivementItemReward.isNew==1) View.VISIBLE else View.GONE
                GlideUtils.load(achivementItemReward.icon,rawBinding.ivIcon)
                if(achivementItemReward.reward_num>1){
                    rawBinding.tvName.text = achivementItemReward.reward_name+" *"+achivementItemReward.reward_num
                }else{
                    rawBinding.tvName.text = achivementItemReward.reward_name
                }
            }else if(it.size==2){
                rawBinding.clDouble.visibility = View.VISIBLE
                val achivementItemReward = it[0]
                val achivementItemReward2 = it[1]
                rawBinding.ivNew1.visibility = if(achivementItemReward.isNew==1) View.VISIBLE else View.GONE
                GlideUtils.load(achivementItemReward.icon,rawBinding.ivIcon1)
                if(achivementItemReward.reward_num>1){
                    rawBinding.tvName1.text = achivementItemReward.reward_name+" *"+achivementItemReward.reward_num
                }else{
                    rawBinding.tvName1.text = achivementItemReward.reward_name
                }
                rawBinding.ivNew2.visibility = if(achivementItemReward2.isNew==1) View.VISIBLE else View.GONE
                GlideUtils.load(achivementItemReward2.icon,rawBinding.ivIcon2)
                if(achivementItemReward2.reward_num>1){
                    rawBinding.tvName2.text = achivementItemReward2.reward_name+" *"+achivementItemReward2.reward_num
                }else{
                    rawBinding.tvName2.text = achivementItemReward2.reward_name
                }
            }
        }
    }

    /**
     * Returns this so calls can be chained; the fields are read only in onCreate, so calling this
     * after creation changes nothing already shown.
     */
    fun setData(list: List<AchivementItemReward>,title:String?,dialogTitle:String? = ""): RewardMoreView {
        this.list = list
        this.title = title
        this.dialogTitle = dialogTitle
        return this
    }

    /**
     * Supplies the layout that onCreate binds through DialogRewardMoreBinding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_more
    }

}
