/*
 * Shows one section of a word's details as a list, picked by the "status" argument. Example
 * sentences and phrases come straight from the passed WordBean, while derived words and root,
 * prefix and suffix entries are read from the local Room database off the main thread. initView
 * must run first: it reads the arguments, wires the RecyclerView and row clicks, then calls
 * setData, which fills the shared stringList and hands it to the adapter. Tapping a row child
 * plays that sentence's audio and animates its Lottie view, and stops the view of the previous
 * tap.
 */
package com.cynevex.jdfastjdc.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyWordDetailBinding
import com.airbnb.lottie.LottieAnimationView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment
import com.cynevex.jdfastjdc.net.bean.StringMoreBean
import com.cynevex.jdfastjdc.net.bean.WordBean
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.room.entity.WordSimilarEntity
import com.cynevex.jdfastjdc.ui.adapter.WordMoreAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordMoreFragment : BaseFragment() {
    /**
     * Every branch of setData clears this list before filling it, and the adapter is given this
     * same list instance.
     */
    var stringList: MutableList<StringMoreBean>? = ArrayList<StringMoreBean>()
    var word: String? = null
    private lateinit var localDataBase: LocalDataBase
    /**
     * Holds the animation view of the row tapped last, so the next tap can stop it.
     */
    private var lottieView: LottieAnimationView? = null
    private var status: String? = null
    private var isInside: Boolean = false

    private lateinit var wordBean: WordBean


    /**
     * Built on first access, which happens in initView after isInside has been read; touching it
     * earlier would build it with false.
     */
    val adapter by lazy { WordMoreAdapter(isInside) }
    /**
     * The position is used as an index into wordBean.sentences, which matches the rows built one
     * per sentence, in order, by the example branch.
     */
    private fun getVoiceWordPlay(position: Int, view: View) {
        // Stop and rewind the previous row's animation before switching to the new one.
        lottieView?.let {
            it.cancelAnimation()
            it.progress = 0f
        }
        lottieView = view.findViewById(R.id.lv_yi)
        // Captures this tap's view so the completion callback can tell whether a later tap has
        // replaced it.
        val playing = lottieView
        lottieView?.let {
            it.playAnimation()
        }
        wordBean.sentences?.get(position)?.let {
            // isus picks the US recording, otherwise the UK one; a null audio URL is passed as an
            // empty string, and word!! throws if the "word" argument was missing.
            if (LoginUtils.isus) {
                StudyUtils.playVoice(it.audio_us ?: "", word!!) {
                    // Resets the view of this clip when playback ends, unless a row tapped later
                    // has taken its place.
                    playing?.takeIf { v -> v === lottieView }?.let {
                        it.cancelAnimation()
                        it.progress = 0f
                    }
                }
            } else {
                StudyUtils.playVoice(it.audio_uk ?: "", word!!) {
                    playing?.takeIf { v -> v === lottieView }?.let {
                        it.cancelAnimation()
                        it.progress = 0f
                    }
                }
            }
        }

    }

    private fun setData() {
        // Inflated with the RecyclerView for layout params but not attached; its text is made
        // visible only by the branches below when nothing is found.
        val emptyView = EmptyWordDetailBinding.inflate(layoutInflater, requireView().findViewById(R.id.recyclerview_1), false)
        adapter.setEmptyView(emptyView.root)
        when (status) {
            "例句" -> {

                stringList?.clear()
                wordBean.sentences?.let { sentences ->
                    sentences.forEach {
                        // The label joins type_string and ex_value, e.g. "adj." and "2" give
                        // "adj.2"; a null type_string gives an empty label.
                        val b = if (it.type_string != null) it.type_string + it.ex_value else ""
                        stringList?.add(StringMoreBean(b, it.origin, it.translate, word,0,0,it.word_seat))
                    }
                    adapter.setList(stringList)
                }
                // The check is true both when sentences is null and when it is empty.
                if (wordBean.sentences?.isEmpty() != false) {
                    emptyView.emptyTv.visibility = View.VISIBLE
                }
            }
            "派生词" -> {

                // When wordType is 1 the database is skipped and only the empty text is shown.
                if (LoginUtils.wordType != 1) {
                    stringList?.clear()
                    lifecycleScope.launch(Dispatchers.IO) {
                        val wd = localDataBase.wordSimilarDao()
                        val queryPid = withContext(Dispatchers.Default) {
                            wd.queryPid(word)
                        }
                        val wordList = withContext(Dispatchers.Default) {
                            // queryPid yields a comma-separated string; a null or empty split
                            // result gives an empty list and skips the second query.
                            val split: List<String>?=queryPid?.split(",")
                            if(split.isNullOrEmpty()){
                                mutableListOf<WordSimilarEntity>()
                            }else {
                                wd.query(split)?.toMutableList()
                            }
                        }
                        // The list and views are changed on the main thread only.
                        withContext(Dispatchers.Main) {
                            // Leave out the entry of the current word itself (the last match)
                            var remove: WordSimilarEntity? = null
                            wordList?.forEach {
                                if (it.word == word) {
                                    remove = it
                                }
                            }
                            wordList?.remove(remove)
                            wordList?.forEach {

                                // Derived-word rows use type 3, with the entry's trimmed word and
                                // info and the current word in both remaining fields.
                                stringList?.add(StringMoreBean(it.word?.trim(), it.info?.trim(), word.toString(), word.toString(),3))

                            }


                            if (stringList.isNullOrEmpty()) {
                                emptyView.emptyTv.visibility = View.VISIBLE
                            } else {
                                adapter.setList(stringList)
                            }

                        }
                    }
                } else {
                    emptyView.emptyTv.visibility = View.VISIBLE
                }
            }
            "词根词缀"->{
                if (LoginUtils.wordType != 1) {
                    stringList?.clear()
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The three lookups run one after another on the IO thread, each keyed by
                        // an id from the word's data row.
                        val dataEntity = localDataBase.wordDataDao().query(word)
                        val rootEntity=localDataBase.wordRootDao().query(dataEntity?.root_id)

                        val prefixEntity = localDataBase.wordPrefixDao().query(dataEntity?.prefix_id)
                        val suffixEntity = localDataBase.wordSuffixDao().query(dataEntity?.suffix_id)


                        withContext(Dispatchers.Main) {
                           // Rows are added in fixed order, root, prefix, suffix, each only when
                           // its entity was found, all with type 1.
                           rootEntity?.let {
                               stringList?.add(StringMoreBean("词根", it.root.toString(),word.toString(), word.toString(),1))
                           }
                            prefixEntity?.let {
                                stringList?.add(StringMoreBean("前缀", it.prefix.toString(),word.toString(), word.toString(),1))
                            }

                            suffixEntity?.let {
                                stringList?.add(StringMoreBean("后缀", it.suffix.toString(),word.toString(), word.toString(),1))
                            }
                            if (stringList.isNullOrEmpty()) {
                                emptyView.emptyTv.visibility = View.VISIBLE
                            } else {
                                adapter.setList(stringList)
                            }

                        }
                    }
                } else {
                    emptyView.emptyTv.visibility = View.VISIBLE
                }
            }
            "词组搭配"->{
                // Phrase rows use type 2, pairing each phrase value with its definition.
                stringList?.clear()
                wordBean.shortWord?.let { shortWord ->
                    shortWord.forEach {
                        stringList?.add(StringMoreBean(it.value, it.definition,word,word,2))
                    }
                    adapter.setList(stringList)
                }
                if (wordBean.shortWord?.isEmpty() != false) {
                    emptyView.emptyTv.visibility = View.VISIBLE
                }
            }
        }

    }


    override fun initView() {
        localDataBase = LocalDataBase.getInstance(requireContext())
        word = arguments?.getString("word")
        status = arguments?.getString("status")
        // The !! throws if the "isInside" or "bean" argument is absent.
        isInside = arguments?.getBoolean("isInside")!!
        wordBean = arguments?.getParcelable<WordBean>("bean")!!

        requireView().findViewById<RecyclerView>(R.id.recyclerview_1).layoutManager =
            LinearLayoutManager(context)
        // The clicked child view is passed on so the row's lv_yi animation can be found from it.
        adapter.setOnItemChildClickListener { _, view, position ->
            getVoiceWordPlay(position,view)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview_1).adapter = adapter
        // Called last because it needs the view, adapter, wordBean and status set above.
        setData()
    }

    /**
     * This layout must contain recyclerview_1, which initView and setData look up.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_wordmore
    }
}
