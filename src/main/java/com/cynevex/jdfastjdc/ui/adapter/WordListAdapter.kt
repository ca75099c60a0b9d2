/*
 * Shows each word in its row and fills a second line from the word's entry in the local database.
 * The lookup runs as a coroutine in the supplied lifecycle scope, so it is cancelled along with
 * that lifecycle. Clicks on the R.id.room layout are registered in init, so the host's child-click
 * listener receives them.
 */
package com.cynevex.jdfastjdc.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.WordListBean
import com.cynevex.jdfastjdc.room.LocalDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordListAdapter(var lifecycleScope: LifecycleCoroutineScope): BaseQuickAdapter<WordListBean, BaseViewHolder>(R.layout.item_word) {

    init {
        addChildClickViewIds(R.id.room)
    }

    override fun convert(holder: BaseViewHolder, item: WordListBean) {
        val wordTv = holder.getView<TextView>(R.id.wordTv)
        val rootTv = holder.getView<TextView>(R.id.rootTv)
        val roomLayout = holder.getView<ConstraintLayout>(R.id.room)

        wordTv.text = item?.word
        lifecycleScope.launch(Dispatchers.Main) {
            val wordInfoEntity = LocalDataBase.getInstance(context).wordInfoDao()
                .query(item?.word)
            // 切换到主线程
            withContext(Dispatchers.Main){
                // Clearing the text when no entry is stored keeps a recycled row from showing the
                // previous word's text.
                if(wordInfoEntity != null){
                    // trans_info is parsed as a JSON array of InterpretBean; only the first entry
                    // is shown, with sp and tr joined and no separator, so "a" and "b" give "ab".
                    val transInfoList = JSON.parseArray(wordInfoEntity!!.trans_info, InterpretBean::class.java)
                    rootTv.text = "${transInfoList[0].sp}${transInfoList[0].tr}"
                }else{
                    rootTv.text = ""
                }
            }
        }
    }

}
