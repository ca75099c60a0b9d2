/*
 * Shows up to three entries for one section of a word's details, chosen by the "status" argument:
 * phrase collocations, derived words, or roots and affixes. newInstants packs the word, the status
 * and a Parcelable WordBean into the arguments, and initView reads them before calling
 * initViewData. Collocations come straight from the bean's shortWord list. Derived words and root,
 * prefix and suffix parts are read from the Room database in a coroutine, then written on the main
 * thread into the shared StringList and passed to the adapter.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.bean.StringBean
import com.cynevex.jdfastjdc.net.bean.WordBean
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.room.entity.WordSimilarEntity
import com.cynevex.jdfastjdc.ui.adapter.StringAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DerivFragment : BaseFragment() {
    /**
     * Key for every database lookup; also compared against results so the word is not listed as
     * its own derivative.
     */
    var word: String? = null
    /**
     * Shared buffer that each branch clears first, fills, and then hands to adapter.setList.
     */
    var StringList: MutableList<StringBean>? = ArrayList()
    private var status: String? = null
    private lateinit var localDataBase: LocalDataBase
    private var loopCount: Int = 0//词组搭配循环 最多3个
    private lateinit var wordBean: WordBean
    private var type: Int = 0//0:词根 1："词组搭配	 2：派生词汇
    /**
     * Built on first use in initView, so the same adapter instance is reused when initViewData
     * runs again.
     */
    val adapter by lazy {
        StringAdapter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.worddetailviewpager
    }

    override fun initView() {
        localDataBase = LocalDataBase.getInstance(requireContext())
        word = arguments?.getString("word")
        status = arguments?.getString("status")
        // The "bean" argument must be present; without it the !! throws, so instances are expected
        // to come from newInstants.
        wordBean = arguments?.getParcelable("bean")!!
        view!!.findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Posts the current status on "word_detail_more" so a listener can tell which section's
        // full list was asked for.
        view!!.findViewById<TextView>(R.id.tv_4).setOnClickListener {
            LiveEventBus.get<Any>("word_detail_more").post(status)
        }
        initViewData()
    }

    /**
     * Any status other than the three handled labels leaves the list and adapter untouched.
     */
    fun initViewData() {
        when (status) {
            "词组搭配" -> {
                loopCount = 0
                type = 1
                StringList?.clear()
                if (wordBean.shortWord != null) {
                    // With 5 collocations the "more" link shows and only the first three are
                    // listed; with 2 it is hidden and both are listed.
                    if (wordBean.shortWord!!.size <= 3) {
                        view!!.findViewById<TextView>(R.id.tv_4).visibility = View.GONE
                    } else {
                        view!!.findViewById<TextView>(R.id.tv_4).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.tv_4).text = "更多词组搭配 >"
                    }
                    if (!wordBean.shortWord.isNullOrEmpty()) {
                        for (i in wordBean.shortWord!!.indices) {
                            if (loopCount < 3) {
                                StringList?.add(
                                    StringBean(
                                        wordBean.shortWord!![i].value,
                                        wordBean.shortWord!![i].definition
                                    )
                                )
                            }
                            // Counts every item, not just added ones: 5 items leave loopCount at 5
                            // while StringList holds 3.
                            loopCount++
                        }
                    }
                    LogHelper.d("dsadasd词组搭配", StringList?.size.toString())
                    adapter.setList(StringList)
                }
            }
            "派生词" -> {
                type = 2
                view!!.findViewById<TextView>(R.id.tv_4).text = "更多派生词 >"
                StringList?.clear()
                // Work runs off the main thread; the DAO results are only touched on Main below.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val wordSimilarDao = localDataBase.wordSimilarDao()
                    val pid = withContext(Dispatchers.Default) {
                        wordSimilarDao.queryPid(word)
                    }
                    var list = withContext(Dispatchers.Default) {
                        // The value from queryPid is split on commas, e.g. "a,b" becomes
                        // ["a","b"], and the parts are passed to query; a null pid gives an empty
                        // list.
                        val proList = pid?.split(",")
                        if (proList.isNullOrEmpty()) {
                            ArrayList<WordSimilarEntity>()
                        } else {
                            wordSimilarDao.query(proList)?.toMutableList() ?: ArrayList()
                        }
                    }
                    withContext(Dispatchers.Main) {
                        // Drops the last entry whose word equals this word; if none matches,
                        // lastOrNull yields null and nothing is removed.
                        list.remove(list.lastOrNull() { it.word == word })
                        //更多派生词汇
                        if (list.size <= 3) {
                            view!!.findViewById<TextView>(R.id.tv_4).visibility = View.GONE
                        } else {
                            view!!.findViewById<TextView>(R.id.tv_4).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.tv_4).text = "更多派生词 >"
                        }
                        // Caps the display at three: 5 results add indices 0 to 2, 2 results add
                        // both, 0 results add nothing.
                        if(list.size > 3){
                            for (i in 0 until 3) {
                                StringList?.add(StringBean(list[i].word, list[i].info))
                            }
                        }else if(list.size in 1..3){
                            for (i in list.indices) {
                                StringList?.add(StringBean(list[i].word, list[i].info))
                            }
                        }
                        adapter.setList(StringList)
                    }
                }

            }
            "词根词缀" -> {
                type = 0
                StringList?.clear()
                //词根前 词缀后缀
                lifecycleScope.launch(Dispatchers.IO) {
                    // The word's row supplies root_id, prefix_id and suffix_id; if no row is
                    // found, null ids are passed to the three lookups.
                    var wordData = localDataBase.wordDataDao().query(word)
                    var root = localDataBase.wordRootDao().query(wordData?.root_id)
                    var prefix = localDataBase.wordPrefixDao().query(wordData?.prefix_id)
                    var suffix = localDataBase.wordSuffixDao().query(wordData?.suffix_id)
                    withContext(Dispatchers.Main) {
                        // Lines are added in root, prefix, suffix order, and any part whose lookup
                        // returned null is skipped.
                        if (root != null) {
                            StringList?.add(StringBean("词根  ${root.root}"))
                        }
                        if (prefix != null) {
                            StringList?.add(StringBean("前缀  ${prefix.prefix}"))
                        }
                        if (suffix != null) {
                            StringList?.add(StringBean("后缀  ${suffix.suffix}"))
                        }
                        adapter.setList(StringList)
                    }
                }
            }
        }
    }
     /**
      * Uses the same "word", "status" and "bean" keys that initView reads back.
      */
     fun newInstants(word: String, status: String, bean: WordBean): DerivFragment {
        val mFragment = DerivFragment()
        val bundle = Bundle()
        bundle.putString("word", word)
        bundle.putString("status", status)
        bundle.putParcelable("bean", bean)
        mFragment.arguments = bundle
        return mFragment
    }

}
