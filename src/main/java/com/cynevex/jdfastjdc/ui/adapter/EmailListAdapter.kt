/*
 * Binds mail list rows with the title, time, a read-state marker and an optional gift drawable at
 * the end of the title. status picks between the red dot and the status image. is_get, together
 * with whether the mail has an icon, decides the gift drawable. Values other than 0 and 1 match no
 * branch, so those views keep whatever state the recycled holder had.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.EmailListBean

class EmailListAdapter : BaseQuickAdapter<EmailListBean, BaseViewHolder>(R.layout.listitem_email) {
    override fun convert(holder: BaseViewHolder, item: EmailListBean) {
        val ivStatus = holder.getView<ImageView>(R.id.imageView37)
        val vRedDot = holder.getView<View>(R.id.v_reddot)
        val tvTitle = holder.getView<TextView>(R.id.titleTv)
        holder.setText(R.id.titleTv, item?.title)
        holder.setText(R.id.timeTv, item?.time)
        // status 0 shows the red dot and hides the status image. status 1 does the reverse.
        when (item?.status) {
            0 -> {
                ivStatus.visibility = View.GONE
                vRedDot.visibility = View.VISIBLE
            }
            1 -> {
                ivStatus.visibility = View.VISIBLE
                vRedDot.visibility = View.GONE
            }
        }
        kotlin.run {
            // When is_get is 0, the gift drawable appears only if icon is non-empty. is_get 1
            // always clears it.
            when (item?.is_get) {
                0 -> {
                    if (TextUtils.isEmpty(item?.icon)) {
                        // Passing 0 for every side removes any compound drawable left from an
                        // earlier binding.
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    } else {
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            R.mipmap.icon_email_gift, 0
                        )

                    }
                }
                1 -> {
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
    }
}
