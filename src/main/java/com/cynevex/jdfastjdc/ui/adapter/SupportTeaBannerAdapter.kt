/*
 * Shows a banner of tea entries where limitData, not datas, drives the item count: each position
 * takes its limitData value modulo 3 as the index into datas. For example, a value of 5 picks
 * datas[2]. Clicks report the banner position to onItemClick, and the selected state comes from
 * the entry's isSelect, with null treated as false.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.net.bean.Teadata
import app.binding.TeaBannerItemBinding

class SupportTeaBannerAdapter(
    val datas: List<Teadata>,
    val limitData: List<Int>,
    val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<SupportTeaBannerAdapter.SupportTeaBannerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportTeaBannerViewHolder {
        return SupportTeaBannerViewHolder(
            TeaBannerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: SupportTeaBannerViewHolder, position: Int) {
        with(holder.bind) {
            // The modulo means only the first three datas entries can be shown, and datas must
            // have at least as many entries as the largest index produced.
            val teadata = datas[limitData[position] % 3]
            GlideUtils.load(teadata.img, ivImage)
            tvName.text = teadata.name
            tvDesc.text = teadata.description
            holder.bind.clRoot.isSelected = teadata.isSelect ?: false
            // The lambda captures the bind-time position, which is a banner position rather than
            // an index into datas.
            holder.bind.clRoot.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    override fun getItemCount(): Int = limitData.size

    /**
     * The holder binds the generated binding again from the inflated root, so fields can be
     * reached through bind.
     */
    class SupportTeaBannerViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bind = TeaBannerItemBinding.bind(itemView)
    }
}
