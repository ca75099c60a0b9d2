/*
 * Shows the end screen after a spelling or word-training session. startActivity puts the word list
 * under "bean" and a type string under "type", and initView reads both back. initView reports a
 * page-view event chosen by type, retitles the header for the three training types, and lists the
 * words with the most errors first. The back button and tv_rest both just close the screen.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.SpellWordBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.ErrorListAdapter
import kotlinx.android.synthetic.main.activity_spell_complete.*

class SpellCompleteActivity : BaseActivity(), OnSingleClickListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_spell_complete
    }

    // Empty on purpose, because all setup reads the Intent inside initView.
    override fun initData() {

    }

    private val adapter: ErrorListAdapter by lazy { ErrorListAdapter() }


    private fun setLayoutTitle(type: String?) {
        // Any type that is not one of these three keeps the layout's default texts.
        when(type) {
            "type_training_look_from_choose_meaning" -> {
                newWordTv.text = "看英选义"
                textView8.text = "本次训练已经完成"
                textView10.text = "单词错误情况"
            }

            "type_training_meaning_from_choose_english" -> {
                newWordTv.text = "看义选英"
                textView8.text = "本次训练已经完成"
                textView10.text = "单词错误情况"
            }

            "type_training_listener_from_choose_meaning" -> {
                newWordTv.text = "听英辨义"
                textView8.text = "本次训练已经完成"
                textView10.text = "单词错误情况"
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val type = intent.getStringExtra("type")
        // A missing extra gives null, which goes to the else branch. There it matches no title and
        // is reported as "other".
        when(type) {
            "type_new_learn" -> {
                reportUMEvent("v2_complete_spell_learn_pv")
            }

            "type_review" -> {
                reportUMEvent("v2_complete_spell_review_pv")
            }

            else -> {
                setLayoutTitle(type)
                reportUMEvent("v2_complete_spell_other_pv")
            }
        }

        iv_back.setOnSingleClickListener(this)
        tv_rest.setOnSingleClickListener(this)

        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter

        val parcelableArrayListExtra: ArrayList<SpellWordBean>? =
            intent.getParcelableArrayListExtra("bean")

        // Both placeholders get the list size, so the progress always reads as complete.
        wordnum.text =
            String.format(getString(R.string.text_word_progress),  parcelableArrayListExtra?.size, parcelableArrayListExtra?.size)

        // The sort is stable, so words with the same wrongtime keep the order they were passed in.
        // For example, wrongtime values 1, 3, 3 become 3, 3, 1.
        if (parcelableArrayListExtra != null && parcelableArrayListExtra.size > 1) {
            parcelableArrayListExtra.sortByDescending { it.wrongtime }
        }

        adapter.setList(parcelableArrayListExtra)
    }

    companion object {

        /**
         * The extra keys here must match the ones initView reads.
         */
        fun startActivity(context: Context, list: ArrayList<SpellWordBean>, type: String) {
            val intent = Intent(context, SpellCompleteActivity::class.java)
            intent.putParcelableArrayListExtra("bean", list)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    // Both clickable views close the screen in the same way.
    override fun onSingleClick(v: View) {
        when (v) {
            iv_back -> {
                finish()
            }
            tv_rest -> {
                finish()
            }

        }
    }
}
