/*
 * Binds each task row: it shows the word count, fills a nested horizontal list with one icon per
 * reward, and writes a text summary with one "name*count" line per reward. The inner adapter only
 * loads each reward's icon through GlideUtils, so reward names and counts appear only in the
 * summary text.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.TaskListBean
import com.cynevex.jdfastjdc.net.bean.TaskRewardBean

class VocabularyAdapter: BaseQuickAdapter<TaskListBean,BaseViewHolder>(R.layout.listitem_task) {

    override fun convert(holder: BaseViewHolder, item: TaskListBean) {
        holder.setText(R.id.wordNumTv,item?.words_num.toString())
        val contentTv = holder.getView<TextView>(R.id.contentTv)
        val rewardRv = holder.getView<RecyclerView>(R.id.rewardRv)
        // A new inner adapter is built on each bind, so a recycled row never keeps the previous
        // task's rewards.
        val adapter = VocabularyItemAdapter()
        adapter.setList(item?.rewardList)
        rewardRv.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        rewardRv.adapter = adapter

        val buffer = StringBuffer()
        // rewardList must be non-null here because the !! throws otherwise; for example, rewards
        // A/5 and B/1 give "A*5\nB*1\n", which ends with a newline.
        for (bean in item?.rewardList!!) {
            buffer.append("${bean?.reward_name}*${bean?.reward_num}${'\n'}")
        }
        contentTv.text =buffer.toString()
    }

    class VocabularyItemAdapter :BaseQuickAdapter<TaskRewardBean, BaseViewHolder>(R.layout.listitem_task_item){
        override fun convert(holder: BaseViewHolder, item: TaskRewardBean) {
            val ivReward = holder.getView<ImageView>(R.id.ivReward)
            GlideUtils.load(
                item?.icon,
                ivReward
            )
        }

    }
}
