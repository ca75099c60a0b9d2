package com.cynevex.jdfastjdc.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.BaseWordListBean
import com.cynevex.jdfastjdc.net.bean.ReviewListBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordSimpleBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.ShortWordBean
import com.cynevex.jdfastjdc.net.bean.StudyFinishBean
import com.cynevex.jdfastjdc.net.bean.VoiceBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordReviewActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    private var todayReviewNumber: Int = 0
    private var reviewedNum: Int = 0

    private lateinit var wordRepository: WordRepository

    private var currentWord: ReviewWordBean? = null


    /**
     * Words wait in three round queues and are served from the head. Words answered as easy leave
     * their queue for wordSucessList.
     */
    private var wordRoundOneList: LinkedList<ReviewWordBean> = LinkedList()
    private var wordRoundTwoList: LinkedList<ReviewWordBean> = LinkedList()
    private var wordRoundThreeList: LinkedList<ReviewWordBean> = LinkedList()

    private var wordSucessList: ArrayList<ReviewWordBean> = ArrayList()

    // Remaining review steps: six per word, fewer for words already in later rounds
    private fun countNumber(): Int {
        // Example: todayReviewNumber 2, reviewedNum 0, one word in round two, one success and a
        // round-three count of 0 gives 12 + 0 + 2 + 0 + 6 = 20.
        var number = todayReviewNumber * 6 + reviewedNum * 6 + wordRoundTwoList.size * 2 +
                getRoundThreeCountNumber(wordRoundThreeList) + wordSucessList.size * 6
        // While the detail page of a word past round 0 is showing, 1 is taken off, or 3 for a
        // round-three word.
        if (currentWord != null) {
            if (currentWord!!.round > 0 && getIsInDeail()) {
                if (currentWord!!.round == 3) {
                    return number - 3
                }
                number--
            }
        }
        return number
    }

    private fun doEasyAction(wordRoundList: LinkedList<ReviewWordBean>, currentWord: ReviewWordBean?) {
        // With the detail page shown, the word is matched against the tail of the queue, otherwise
        // against the head. A word found only in the middle is left in place.
        if (isShowDetail()) {
            if (!wordRoundList.isEmpty()) {
                if (currentWord?.word?.word == wordRoundList.last.word?.word) {
                    val bean = wordRoundList.pollLast()
                    bean!!.issmple = 1
                    // The index is read before the add, so it follows the success that was
                    // previously last.
                    updataSucessBean(1, currentWord, getIndex(wordSucessList))
                    wordSucessList.add(bean)
                }
            }
        } else if (!wordRoundList.isEmpty()) {
            if (currentWord?.word?.word == wordRoundList.first.word?.word) {
                val bean = wordRoundList.pollFirst()
                bean!!.issmple = 1
                updataSucessBean(1, currentWord, getIndex(wordSucessList))
                wordSucessList.add(bean)
            }
        }
    }

    private fun doUploadDataCheck(function: (Int) -> Unit) {
        if (UploadChecker.doCheckUnUploadWord()) {
            // The callback gets 1 when nothing is waiting to upload, otherwise the result of the
            // upload.
            function.invoke(1)
        } else {
            UploadChecker.uploadUnSucessReview(this) {
                function.invoke(it)
            }
        }
    }

    private fun doWordWrongAction(wordRoundList: LinkedList<ReviewWordBean>, currentWord: ReviewWordBean) {
        if (!wordRoundList.isEmpty()) {
            // Only the head is checked, so a word that is not first in a non-empty queue is left
            // untouched.
            if (wordRoundList.first.word?.word == currentWord.word?.word) {
                val bean = wordRoundList.pollFirst()
                updateWordWrong(bean!!)
            }
        } else {
            val wordByList = getWordByList(wordRoundList, currentWord)
            if (wordByList != null) {
                wordRoundList.remove(wordByList)
                updateWordWrong(wordByList)
            }
        }
    }

    private fun getCurrentRoundWord(): ReviewWordBean? {
        // Round three is served first once it holds five or more words, or one to four words while
        // oneAndTowlistIsEmpty() is true. Round two follows the same pattern with four or more
        // words, or one to three words while round one is empty. Otherwise the head of round one
        // is served, or null if round one is empty.
        return if (wordRoundThreeList.size < 5 && !(1.rangeTo(4).contains(wordRoundThreeList.size) && oneAndTowlistIsEmpty())) {
            if (wordRoundTwoList.size < 4 && !(1.rangeTo(3).contains(wordRoundTwoList.size) && wordRoundOneList.isEmpty())) {
                if (wordRoundOneList.isEmpty()) {
                    null
                } else {
                    wordRoundOneList.first
                }
            } else {
                wordRoundTwoList.first
            }
        } else {
            wordRoundThreeList.first
        }
    }

    private fun getDBBean(list: WordReviewEntity): ReviewWordBean {
        val bean = ReviewListBean(list.exam_id, list.exam, list.groupId)
        bean.word = list.word

        bean.exam_id = list.exam_id
        bean.exam = list.exam
        // exam_tag takes the exam value, not a separate column.
        bean.exam_tag = list.exam
        bean.new_word = list.isnewowrd
        bean.pf_version = list.pf_version
        bean.pf_file_path = list.pf_file_path
        bean.options = JsonParseUtils.toList(list.options, String::class.java)
        bean.voice = JsonParseUtils.toBean(list.voice, VoiceBean::class.java)

        bean.allSentences = JsonParseUtils.toList(
            list.sentences,
            SentencesBean::class.java
        )
        val sentences = ArrayList<SentencesBean>()
        bean.allSentences?.forEach {
            // Sentences with t null or 0 are always kept. Word type 1 keeps t 1 or 3, and any
            // other type keeps t 2 or 3. A null source list leaves an empty list.
            if (it.t == null || it.t == 0) {
                sentences.add(it)
            } else if (LoginUtils.getWordType() == 1) {
                if (it.t == 1 || it.t == 3) {
                    sentences.add(it)
                }
            } else if (it.t == 2 || it.t == 3) {
                sentences.add(it)
            }
        }
        bean.sentences = sentences
        bean.allShortWord = JsonParseUtils.toList(
            list.shortWord,
            ShortWordBean::class.java
        )
        val shortWord = ArrayList<ShortWordBean>()
        bean.allShortWord?.forEach {
            if (it.t == null || it.t == 0) {
                shortWord.add(it)
            } else if (LoginUtils.getWordType() == 1) {
                if (it.t == 1 || it.t == 3) {
                    shortWord.add(it)
                }
            } else if (it.t == 2 || it.t == 3) {
                shortWord.add(it)
            }
        }
        bean.shortWord = shortWord
        val bean1 = ReviewWordBean(getLayout(list.layout), list.round)
        bean1.word = bean
        bean1.index = list.index
        bean1.issmple = list.isSmple
        bean1.wrongtimes = list.wrongtimes
        return bean1
    }

    private fun getGroupFinishList(listWord: ArrayList<BaseWordBean>?): ArrayList<StudyFinishBean> {
        val finishList = ArrayList<StudyFinishBean>()
        listWord?.forEach {
            finishList.add(
                StudyFinishBean(
                    it.word?.word,
                    wrongTimes = it.wrongtimes
                )
            )
        }
        return finishList
    }

    private fun getAllFinishList(): ArrayList<StudyFinishBean> {
        val finishList = ArrayList<StudyFinishBean>()
        val resutList = readFinishList()
        if (!resutList.isNullOrEmpty()) {
            resutList.forEach {
                finishList.add(it)
            }
        }
        return finishList
    }

    // Index following the last successful word's stored position
    private fun getIndex(wordList: List<ReviewWordBean>): Int {
        var index = 0
        if (!wordList.isEmpty()) {
            val word = wordList.last().word?.word
            // Throws if the last success has no word text. The result is 0 when the list is empty
            // or no stored bean is found. For example, nextid 4 gives 5.
            val studyDBBean = getStudyDBBean(word!!)
            if (studyDBBean != null) {
                index = studyDBBean.nextid + 1
            }
        }
        return index
    }

    private fun getIndexBean(tmplist: ArrayList<WordReviewEntity>, index: Int): WordReviewEntity? {
        for (entity in tmplist) {
            // The first entity with a matching nextid wins, and null means none matched.
            if (entity.nextid == index) {
                return entity
            }
        }
        return null
    }

    private fun clearSaveData() {
        // Empties both keys read by getLogStringWord and getLogStringWord1.
        SPUtils.put("word_review_unupload_sucess", "")
        SPUtils.put("word_review_simple_unsucess", "")
    }

    private fun getLogStringWord(): String {
        val listString = SPUtils.getString(
            "word_review_simple_unsucess"
        ).run {
            // A missing preference is treated as empty, so nothing is parsed.
            if (this == null) ""
            else this
        }

        val builder = StringBuffer()
        if (!listString.isNullOrBlank()) {
            val resultList = JSON.parseArray(
                listString,
                ReviewWordSimpleBean::class.java
            )
            resultList.forEach {
                // Every word gets a trailing comma, e.g. "a,b,". A word with null text is written
                // as "null".
                builder.append(it.word?.word)
                builder.append(",")
            }
        }
        return builder.toString()
    }

    private fun getLogStringWord1(): String {
        val listString = SPUtils.getString(
            "word_review_unupload_sucess"
        ).run {
            if (this == null) ""
            else this
        }

        val builder = StringBuffer()
        if (!listString.isNullOrBlank()) {
            val resultList = JSON.parseArray(
                listString,
                ReviewWordSimpleBean::class.java
            )
            resultList.forEach {
                builder.append(it.word?.word)
                builder.append(",")
            }
        }
        return builder.toString()
    }

    private fun deleteAllDb() {
        // The page position and detail flag are reset along with the stored review list.
        SPUtils.put("word_review_page_position", "")
        SPUtils.put("word_review_page_detail", false)
        wordRepository.deletReviewList()
    }

    private fun download(
        reviewList: List<ReviewListBean>
    ) {
        val urls = ArrayList<String>()
        val paths = ArrayList<String>()
        reviewList.forEach { bean ->
            bean.sentences?.let { setVoicePath(urls, paths, it[0], bean.word) }
            setVoiceSinglePath(urls, paths, bean.voice, bean.word)
        }

        val sentenceUrls = ArrayList<String>()
        val sentencePaths = ArrayList<String>()

        // The first two URLs are fetched before the rest. urls still holds them, so the later
        // batch gets the full list. That batch is not awaited before the UI is rebuilt.
        if (urls.size >= 2) {
            sentenceUrls.add(urls[0])
            sentenceUrls.add(urls[1])
            sentencePaths.add(paths[0])
            sentencePaths.add(paths[1])
            // The first two files are fetched before the rest so the page can start early
            FileDownloadUtils.downloadMultiWordfile(
                this,
                sentenceUrls,
                sentencePaths
            ) {
                FileDownloadUtils.downloadMultifile(urls, paths) { }
                lifecycleScope.launch(Dispatchers.IO) {
                    // The saved page position and detail flag are cleared before the list is
                    // rebuilt from reviewList.
                    SPUtils.put("word_review_page_position", "")
                    SPUtils.put("word_review_page_detail", false)
                    initDBData(reviewList)
                    withContext(Dispatchers.Main) {
                        updateUI()
                    }
                }
            }
        } else {
            FileDownloadUtils.downloadMultifile(
                urls, paths
            ) { }
            lifecycleScope.launch(Dispatchers.IO) {
                SPUtils.put("word_review_page_position", "")
                SPUtils.put("word_review_page_detail", false)
                initDBData(reviewList)
                withContext(Dispatchers.Main) {
                    updateUI()
                }
            }
        }
    }

    // Keep only the sentences and phrases that fit the current word type
    private fun formContentByType(word: BaseWordListBean?) {
        var tempList = ArrayList<SentencesBean>()
        word?.allSentences?.forEach {
            // Same t rule as getDBBean: null or 0 always, 1 or 3 for word type 1, otherwise 2 or
            // 3.
            if (it.t == null || it.t == 0) {
                tempList.add(it)
            } else if (LoginUtils.getWordType() == 1) {
                if (it.t == 1 || it.t == 3) {
                    tempList.add(it)
                }
            } else if (it.t == 2 || it.t == 3) {
                tempList.add(it)
            }
        }
        word?.sentences = tempList
        val tempShortList: ArrayList<ShortWordBean> = ArrayList()
        word?.allShortWord?.forEach {
            if (it.t == null || it.t == 0) {
                tempShortList.add(it)
            } else if (LoginUtils.getWordType() == 1) {
                if (it.t == 1 || it.t == 3) {
                    tempShortList.add(it)
                }
            } else if (it.t == 2 || it.t == 3) {
                tempShortList.add(it)
            }
        }
        word?.shortWord = tempShortList
    }

    private fun getNowFragment(mFragments: List<Fragment>, title: String): Fragment? {
        for (fragment in mFragments) {
            // Throws if a fragment has no arguments or no "status" entry. The first match is
            // returned.
            if (fragment.arguments?.getString("status")!! == title) {
                return fragment
            }
        }
        return null
    }

}
