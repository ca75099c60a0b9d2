/*
 * Builds a bottom sheet of word-study settings whose toggles read and flip shared flags in
 * LoginUtils. The two auto-voice flags are also persisted through SPUtils, and accent changes are
 * broadcast on LiveEventBus. onCreate wires the click handlers first, then paints each icon and
 * label from the current flag values, so the sheet opens matching that state. The section order is
 * read from a JSON array under word_list_order, shown joined with hyphens, and loaded into a
 * draggable list that a caller reads back through getNowOrder.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.activity.WrongFeedbackActivity
import com.cynevex.jdfastjdc.ui.adapter.ItemDragCallback
import com.cynevex.jdfastjdc.ui.adapter.ItemOrderAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.dialog_pronounce.*
import org.jetbrains.anko.startActivity

/**
 * wordText is used only when the wrong-report row forwards it to the feedback screen.
 */
class PronounceDialog(private val activity: FragmentActivity,
                      private val wordText: String
                    ) : BaseDialog(activity, R.style.dialogBottomStyle) {

    /**
     * Assigned only in initDragView at the end of onCreate, so calling getNowOrder before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ItemOrderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pronounce)
        // The dim, full width, wrapped height and bottom gravity are set only when the dialog has
        // a window.
        val lp = window?.attributes
        if (lp != null) {
            lp.dimAmount = 0.7f
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
        }
        val llus = findViewById<LinearLayout>(R.id.llus)
        val autoIv = findViewById<ImageView>(R.id.autoIv)
        autoIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Each tap inverts LoginUtils.isAutoVoice, writes the new value under
                // setting_auto_voice and swaps the icon; true pairs with the open icon.
                if (LoginUtils.isAutoVoice) {
                    SPUtils.put("setting_auto_voice", false)
                    LoginUtils.isAutoVoice = false
                    autoIv.setImageResource(R.mipmap.ic_study_close)
                } else {
                    SPUtils.put("setting_auto_voice", true)
                    LoginUtils.isAutoVoice = true

                    autoIv.setImageResource(R.mipmap.ic_study_open)
                }
            }

        })
        val sentenceautoIv = findViewById<ImageView>(R.id.sentenceautoIv)
        sentenceautoIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Same toggle pattern for sentence audio, stored under setting_sentence_auto.
                if (LoginUtils.isAutoSentenceVoice) {
                    SPUtils.put("setting_sentence_auto", false)
                    LoginUtils.isAutoSentenceVoice = false
                    sentenceautoIv.setImageResource(R.mipmap.ic_study_close)
                } else {
                    SPUtils.put("setting_sentence_auto", true)
                    LoginUtils.isAutoSentenceVoice = true
                    sentenceautoIv.setImageResource(R.mipmap.ic_study_open)
                }
            }

        })
        llus.setOnClickListener {
            // The selected accent gets 24dp text and one color while the other drops to 15dp with
            // the other color; listeners receive 1 when isus becomes true and 0 when it becomes
            // false.
            if (LoginUtils.isus) {
                LoginUtils.isus = false
                usTv.setTextColor(Color.parseColor("#ffa87f71" ))
                usTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                esTv.setTextColor(Color.parseColor("#ffe8a71b"))
                esTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                LiveEventBus.get<Any>("word_usuk_change").post(0)
            } else {
                LoginUtils.isus = true
                usTv.setTextColor(Color.parseColor("#ffe8a71b"))
                usTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                esTv.setTextColor(Color.parseColor("#ffa87f71" ))
                esTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                LiveEventBus.get<Any>("word_usuk_change").post(1)
            }
        }

        iv_easy.setOnClickListener {
            //简易模式
            reportUMEvent("v2_word_settting_simple_c")
            // Null or any value other than 1 counts as off, so a tap moves null or 2 to 1, and 1
            // to 2.
            if(LoginUtils.wordType == null || LoginUtils.wordType != 1){
                LoginUtils.wordType = 1
                iv_easy.setImageResource(R.mipmap.ic_study_open)
            }else{
                LoginUtils.wordType = 2
                iv_easy.setImageResource(R.mipmap.ic_study_close)
            }

        }
        iv_easy_tip.setOnSingleClickListener {
            ToastUtils.toast("去掉词根词缀、派生词，精简词义内容")
        }

        // The dialog closes before WrongFeedbackActivity opens with the word under the extra key
        // wordText.
        llwrong.setOnClickListener {
            dismiss()
            context.startActivity<WrongFeedbackActivity>("wordText" to wordText )
        }

        // Fallback text used when nothing is stored; a stored array such as ["a","b","c"] becomes
        // a-b-c, with no hyphen after the last item.
        var wordOrder =  "词根词缀-词组搭配-派生词"
        val orderStr = SPUtils.getString("word_list_order")
        if(!TextUtils.isEmpty(orderStr)){
            val sb = StringBuffer()
            val orderList = JSON.parseArray(orderStr, String::class.java)
            // If parseArray yields null, the safe call skips the loop and the label becomes an
            // empty string, the same as for an empty array.
            orderList?.forEachIndexed { index, string ->
                sb.append(string)
                if(index!= orderList.size -1){
                    sb.append("-")
                }
            }
            wordOrder = sb.toString()
        }
        tv_ordercontent.text = wordOrder

        // The simple-mode row is visible only when wordTypeSwitch equals 1, and its icon follows
        // the same null-or-not-1 rule as the click handler.
        ll_easy.visibility = if (LoginUtils.wordTypeSwitch == 1) View.VISIBLE else View.GONE
        if(LoginUtils.wordType == null || LoginUtils.wordType != 1){
            iv_easy.setImageResource(R.mipmap.ic_study_close)
        }else{
            iv_easy.setImageResource(R.mipmap.ic_study_open)
        }

        // These blocks repeat the click handlers' rendering without flipping any flag, so the
        // icons reflect the stored state when the dialog opens.
        if(LoginUtils.isAutoVoice){
            autoIv.setImageResource(R.mipmap.ic_study_open)
        }else{
            autoIv.setImageResource(R.mipmap.ic_study_close)
        }

        if(LoginUtils.isAutoSentenceVoice){
            sentenceautoIv.setImageResource(R.mipmap.ic_study_open)
        }else{
            sentenceautoIv.setImageResource(R.mipmap.ic_study_close)
        }
        // Swaps the settings panel for the reorder list; INVISIBLE keeps consltop's space in the
        // layout.
        llorder.setOnClickListener {
            recycleview.visibility = View.VISIBLE
            consltop.visibility = View.INVISIBLE
        }
        if(LoginUtils.isus){
            usTv.setTextColor(Color.parseColor("#ffe8a71b"))
            usTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            esTv.setTextColor(Color.parseColor("#ffa87f71" ))
            esTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        }else{
            usTv.setTextColor(Color.parseColor("#ffa87f71" ))
            usTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            esTv.setTextColor(Color.parseColor("#ffe8a71b"))
            esTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        }

        initDragView()
    }

    private fun initDragView() {
        val listOrderStr = SPUtils.getString("word_list_order")
        // This default is used when word_list_order is empty or absent; otherwise the stored JSON
        // array is used as parsed.
        var lisData = arrayOf("词根词缀","词组搭配","派生词").toList()
        if(!TextUtils.isEmpty(listOrderStr)){
            lisData = getStringList(listOrderStr!!)
        }
        recycleview.layoutManager = LinearLayoutManager(activity)
        adapter = ItemOrderAdapter()
        adapter.setList(lisData)
        recycleview.adapter = adapter
        // ItemDragCallback receives the same adapter whose data getNowOrder returns.
        val itemDragCallback = ItemDragCallback(adapter)
        ItemTouchHelper(itemDragCallback).attachToRecyclerView(recycleview)
    }

    /**
     * Callers pass only non-empty text here.
     */
    private fun getStringList(order:String): List<String> {
        return JSON.parseArray(order, String::class.java)
    }

    /**
     * Returns adapter.data without making a copy in this method, and nothing in this class writes
     * the order back to word_list_order.
     */
    fun getNowOrder():MutableList<String>{
        return adapter.data
    }
}
