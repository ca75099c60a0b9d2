/*
 * RecyclerView adapter for share banner pages. Each page shows an image resource taken from datas,
 * with the same day, word and review counts repeated on every page. The word and review sections
 * are made visible only when their count is positive.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShareBannerBinding
import com.jallelin.common.ccc.utils.GlideUtils

class ShareBannerAdapter(
    val wordNum: Int,
    val reviewNum: Int,
    val day: Int,
    val datas: ArrayList<Int>,
) : RecyclerView.Adapter<ShareBannerAdapter.ShareBannerViewHolder>() {
    override fun onBindViewHolder(holder: ShareBannerViewHolder, position: Int) {
        val bind = holder.bind
        val imgRes = datas[position]
        GlideUtils.load(imgRes, bind.image)
        bind.tvDay.text = day.toString()
        // This only ever switches the section on; with a count of 0 it keeps the visibility set by
        // the layout.
        if (wordNum > 0) {
            bind.llStudy.visibility = View.VISIBLE
            bind.tvWordNum.text = wordNum.toString()
        }
        if (reviewNum > 0) {
            bind.llReview.visibility = View.VISIBLE
            bind.tvReviewNum.text = reviewNum.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareBannerViewHolder {
        val view = ShareBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
        return ShareBannerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    class ShareBannerViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds once per holder from the inflated root, so onBindViewHolder reuses the same
         * binding.
         */
        var bind: ShareBannerBinding = ShareBannerBinding.bind(itemView)
    }
}
