package com.cynevex.jdfastjdc.ui.activity

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.jallelin.common.ccc.net.exception.ServerException
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.BaseWordListBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.ShortWordBean
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordGroupItem
import com.cynevex.jdfastjdc.net.bean.VoiceBean
import com.cynevex.jdfastjdc.room.dao.WordLearnDao
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.widget.WordLearnLoadingView
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private var learnedNum: Int = 0
    private var wordRoundOneList: LinkedList<StudyWordBean> = LinkedList()
    private var wordRoundTwoList: LinkedList<StudyWordBean> = LinkedList()
    private var wordRoundThreeList: LinkedList<StudyWordBean> = LinkedList()
    private var wordSucessList = ArrayList<StudyWordBean>()
    internal lateinit var loadingView: WordLearnLoadingView
    private lateinit var wordLearnDao: WordLearnDao
    private var restList: LinkedList<StudyWordBean>? = null


    private var currentWord: StudyWordBean? = null

    private fun countNumber(): Int {
        // Each word is worth 6 steps: learned and finished words count 6, round-two words 2,
        // round-three words 4, and round-one words 0. One is taken off while a word past round one
        // is shown in detail. Example: learnedNum 2, round two 3, round three 1, finished 1 gives
        // 12 + 6 + 4 + 6 = 28.
        return learnedNum * 6 + wordRoundTwoList.size * 2 + wordRoundThreeList.size * 4 + wordSucessList.size * 6 - (if ((currentWord != null && currentWord!!.round > 0 && getIsInDeail())) 1 else 0)
    }

    // Round three is served once it holds five words, or earlier when rounds one and two are drained;
    // round two likewise once it holds four words, or earlier when round one is drained.
    private fun getCurrentRoundWord(): StudyWordBean? {
        if (wordRoundThreeList.size >= 5 || (wordRoundThreeList.size in 1..4 && oneAndTowlistIsEmpty())) {
            return wordRoundThreeList.first
        }
        if (wordRoundTwoList.size >= 4 || (wordRoundTwoList.size in 1..3 && wordRoundOneList.isEmpty())) {
            return wordRoundTwoList.first
        }
        return if (wordRoundOneList.isNotEmpty()) {
            wordRoundOneList.first
        } else null
    }

    /**
     * Removes the finished words from restList in place and returns that same instance, matching
     * by element equality.
     */
    private fun getLeftList(
        restList: LinkedList<StudyWordBean>,
        wordSucessList: ArrayList<StudyWordBean>
    ): LinkedList<StudyWordBean> {

        wordSucessList.forEach {
            if (restList.contains(it)) {
                restList.remove(it)
            }
        }
        return restList
    }

    private fun deleteAllDb() {
        SPUtils.put("word_learn_page_position", "")
        SPUtils.put("word_learn_page_detail", false)
        SPUtils.put("word_learn_page_current", "")
        // The three round lists are written to cache before the table is wiped, so they survive
        // deleteAll.
        saveWordToCache(wordRoundOneList, wordRoundTwoList, wordRoundThreeList)
        wordLearnDao.deleteAll()
    }

    private fun clearSaveData() {
        SPUtils.put("word_unupload_sucess", "")
        SPUtils.put("word_simple_unsucess", "")
    }

    private fun chooseWordWong(currentWord: StudyWordBean?) {
        SPUtils.put("word_learn_page_position", "")
        // The saved page position is cleared even when there is no current word. Rounds other than
        // 0 to 2 change nothing.
        currentWord ?: return
        when (currentWord?.round) {
            0 -> {
                doWordWrongAction(wordRoundOneList, currentWord)
            }

            1 -> {
                doWordWrongAction(wordRoundTwoList, currentWord)
            }

            2 -> {
                doWordWrongAction(wordRoundThreeList, currentWord)
            }
        }
    }

    private fun doWordWrongAction(wordRoundList: LinkedList<StudyWordBean>, currentWord: StudyWordBean) {
        // A non-empty list is changed only when its head has the same word text; otherwise nothing
        // is removed.
        if (wordRoundList.isNotEmpty()) {
            if (wordRoundList.first.word?.word == currentWord.word?.word) {
                val pollFirst = wordRoundList.pollFirst();
                updateWordWrong(pollFirst)
            }

        } else {
            val wordByList = getWordByList(wordRoundList, currentWord)
            if (wordByList != null) {
                wordRoundList.remove(wordByList)
                updateWordWrong(wordByList)
            }

        }
    }

    private fun doEasyAction(wordRoundList: LinkedList<StudyWordBean>, currentWord: StudyWordBean?) {
        val showDetail = isShowDetail()
        if (showDetail) {
            // In detail view the word is matched against the tail of the list, otherwise against
            // the head. It only moves to the finished list when the text matches.
            if (wordRoundList.isNotEmpty() && currentWord?.word?.word == wordRoundList.last.word?.word) {
                val pollLast = wordRoundList.pollLast();
                pollLast.issmple = 1
                // The index is computed before the word is added, so it follows the previous last
                // finished word.
                updataSucessBean(1, currentWord, getIndex(wordSucessList))
                wordSucessList.add(pollLast)
            }
        } else {
            if (wordRoundList.isNotEmpty() && currentWord?.word?.word == wordRoundList.first.word?.word) {
                val pollFirst = wordRoundList.pollFirst();
                pollFirst.issmple = 1
                updataSucessBean(1, currentWord, getIndex(wordSucessList))
                wordSucessList.add(pollFirst)

            }
        }

    }

    private fun doUploadDataCheck(function: (Int) -> Unit) {
        if (UploadChecker.doCheckUnUploadWord()) {
            // Reports 1 when the check passes, otherwise whatever result the upload passes back.
            function.invoke(1)
        } else {
            UploadChecker.uploadUnSucessNewWord(this) {
                function.invoke(it)
            }
        }
    }


    private fun formContentByType(word: BaseWordListBean?) {
        var newSentencList = ArrayList<SentencesBean>()
        word?.allSentences?.forEach {
            // Items with t null or 0 are always kept. Word type 1 keeps t 1 or 3, and every other
            // type keeps t 2 or 3. The filtered copies replace sentences and shortWord, and a null
            // word makes this a no-op.
            if (it.t == null || it.t == 0) {
                newSentencList.add(it)
            } else {
                when (LoginUtils.getWordType()) {
                    1 -> {
                        if (it.t == 1 || (it.t == 3)) {
                            newSentencList.add(it)
                        }
                    }

                    else -> {
                        if (it.t == 2 || (it.t == 3)) {
                            newSentencList.add(it)
                        }
                    }
                }

            }
        }
        word?.sentences = newSentencList
        var newShortList = ArrayList<ShortWordBean>()
        word?.allShortWord?.forEach {
            if (it.t == null || it.t == 0) {
                newShortList.add(it)
            } else {
                when (LoginUtils.getWordType()) {
                    1 -> {
                        if ((it.t == 1) || (it.t == 3)) {
                            newShortList.add(it)
                        }
                    }

                    else -> {
                        if ((it.t == 2) || (it.t == 3)) {
                            newShortList.add(it)
                        }

                    }
                }
            }
        }
        word?.shortWord = (newShortList)

    }

    private fun getDBBean(list: WordLearnEntity): StudyWordBean {
        val wordGroupItem =
            StudyWordGroupItem(list.isSmple, 0)
        wordGroupItem.word = list.word
        wordGroupItem.exam = list.exam
        wordGroupItem.new_word = list.isnewowrd
        wordGroupItem.pf_file_path = list.pf_file_path
        wordGroupItem.pf_version = list.pf_version
        wordGroupItem.options = JsonParseUtils.toList(list.options, String::class.java)
        wordGroupItem.voice = JsonParseUtils.toBean(list.voice, VoiceBean::class.java)
        wordGroupItem.allSentences = JsonParseUtils.toList(list.sentences, SentencesBean::class.java)
        var newList = ArrayList<SentencesBean>()
        // Same filter as formContentByType, applied to entries parsed from the stored JSON.
        wordGroupItem.allSentences?.forEach {
            if (it.t == null || it.t == 0) {
                newList.add(it)
            } else {
                when (LoginUtils.getWordType()) {
                    1 -> {
                        if ((it.t == 1) || (it.t == 3)) {
                            newList.add(it)
                        }
                    }

                    else -> {
                        if ((it.t == 2) || (it.t == 3)) {
                            newList.add(it)
                        }
                    }
                }
            }


        }
        wordGroupItem.sentences = (newList)
        wordGroupItem.allShortWord = JsonParseUtils.toList(list.shortWord, ShortWordBean::class.java)
        var newShort = ArrayList<ShortWordBean>()
        wordGroupItem.allShortWord?.forEach {
            if (it.t == null || it.t == 0) {
                newShort.add(it)
            } else {
                when (LoginUtils.getWordType()) {
                    1 -> {
                        if ((it.t == 1) || (it.t == 3)) {
                            newShort.add(it)
                        }
                    }

                    else -> {
                        if ((it.t == 2) || (it.t == 3)) {
                            newShort.add(it)
                        }
                    }
                }
            }
        }
        wordGroupItem.shortWord = (newShort)
        val studyBean =
            StudyWordBean(getLayout(list.layout), list.round)

        studyBean.word = wordGroupItem
        studyBean.wrongtimes = list.wrongtimes
        studyBean.index = list.index
        studyBean.issmple = list.isSmple
        return studyBean
    }

    private fun getIndexBean(tmplist: ArrayList<WordLearnEntity>, index: Int): WordLearnEntity? {

        // Linear scan that returns the first entity whose nextid equals index, or null if none
        // does.
        tmplist.forEach {
            if (it.nextid == index) {
                return it
            }
        }
        return null
    }



    /**
     * Returns the next slot after the last word's stored nextid, or 0 when the list is empty or
     * that word has no row. Throws if the last word has no text.
     */
    private fun getIndex(wordList: List<StudyWordBean>): Int {
        if (wordList.isNotEmpty()) {
            val list = getStudyDBBean(wordList.last().word?.word!!)
            if (list != null) {
                return list.nextid + 1
            }
        }

        return 0
    }

    private fun getLearnGroupApi(context: Activity) {
        // The study timer is reset before the request, whatever the result.
        SPUtils.put("study_time", 0L)
        // A ServerException closes the screen, while any other failure leaves it open on the
        // loading view's fail state.
        apiService().getStudyWordGroupApi(LoginUtils.uid).onCallback(context, onError = {
            if (it.throwable is ServerException) {
                finish()
            } else {
                loadingView.onFail()
            }
        }) {
            SPUtils.put("TomorrarClearNewWord", System.currentTimeMillis())
            it.data?.apply {
                // groupId is asserted non-null here and throws if the response lacks it.
                SPUtils.put("word_groupid", groupId!!)
                val urls = ArrayList<String>()
                val paths = ArrayList<String>()
                if (!learnedList.isNullOrEmpty()) {
                    StudyUtils.saveLearedToFile(learnedList!!)
                } else {
                    StudyUtils.clearLearedList()
                }
                if (!list.isNullOrEmpty()) {
                    // listSize is taken before exList is appended, so listSize and groupSize leave
                    // out the extra words; groupSize adds the learned count to it.
                    var listSize = list!!.size
                    val oldSize = learnedList?.size ?: 0
                    val groupSize = listSize + oldSize
                    if (!exList.isNullOrEmpty()) {
                        list!!.addAll(exList!!)
                    }
                    saveWordListToCache(list!!)
                    list!!.forEach {
                        it.sentences?.apply {
                            setVoicePath(urls, paths, this.get(0), it.word)
                        }
                        setVoiceSinglePath(urls, paths, it.voice, it.word)
                    }

                    val surlList = ArrayList<String>()
                    val spathlist = ArrayList<String>()
                    // With two or more files, only the first two are handed to
                    // downloadMultiWordfile, and the full lists go to the callback. With fewer,
                    // the files download without waiting and the group is saved on the IO
                    // dispatcher.
                    if (urls.size >= 2) {
                        surlList.add(urls[0])
                        surlList.add(urls[1])
                        spathlist.add(paths[0])
                        spathlist.add(paths[1])
                        FileDownloadUtils.downloadMultiWordfile(
                            context, surlList, spathlist, multiWordDownloadCallback(context,
                                urls, paths, list!!, this@WordLearnActivity, list!!, listSize, groupSize
                            )
                        )
                    } else {
                        FileDownloadUtils.downloadMultifile(urls, paths) { }
                        lifecycleScope.launch(Dispatchers.IO) {
                            saveLearnGroupData(this@WordLearnActivity, list!!, listSize, groupSize)
                        }

                    }


                } else {
                    ToastUtils.showShort("未获取到单词数据")
                    finish()
                }
            }
        }
    }

    private fun getGroupFinishList(listWord: ArrayList<BaseWordBean>): ArrayList<StudyFinishBean> {
        var list = ArrayList<StudyFinishBean>()
        listWord.forEach {
            // Keeps the input order, taking only the word text and its wrong count.
            list.add(StudyFinishBean(it.word?.word, it.wrongtimes))
        }
        return list
    }

}
