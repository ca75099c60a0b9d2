/*
 * Binds a dictionary choice row: tag as title, word count label, cover image with the eg_gre
 * mipmap passed as the third argument, and a mask text view. The exam text is written to
 * tv_type_content but that view is always hidden. The mask is hidden only when is_add equals 0.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.utils.GlideUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.AllExamListBean

class StudydictchooseItemAdapter: BaseQuickAdapter<AllExamListBean, BaseViewHolder>(R.layout.listitem_dicchoose) {
  override fun convert(holder: BaseViewHolder, item: AllExamListBean) {

           val iv = holder.getView<ImageView>(R.id.ivbook)
           val tv = holder.getView<TextView>(R.id.tv_type_content)
           val ivmask = holder.getView<TextView>(R.id.tv_mask)
           item?.let {

             holder.setText(R.id.tv_type_name, item?.tag.toString())
            holder.setText(R.id.tv_type_content, item?.exam.toString())
             tv.visibility= View.GONE

             // The label reads "单词数量：" (word count:) followed by the number.
             holder.setText(R.id.tv_type_num, "单词数量：${item.words_number}")

             GlideUtils.load(item?.img,iv,R.mipmap.eg_gre)
             // A null is_add makes the comparison false, so the mask is shown, the same as any
             // non-zero value.
             if(item.is_add?.equals(0) == true){
               ivmask.visibility= View.GONE
             }else{
               ivmask.visibility= View.VISIBLE
             }
    }

  }

}
