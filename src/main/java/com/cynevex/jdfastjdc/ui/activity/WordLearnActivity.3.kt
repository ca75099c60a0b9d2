package com.cynevex.jdfastjdc.ui.activity

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.serializer.SerializerFeature
import com.alibaba.fastjson.support.spring.PropertyPreFilters
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.net.bean.BaseWordBean
import com.cynevex.jdfastjdc.net.bean.BaseWordListBean
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordGroupItem
import com.cynevex.jdfastjdc.net.bean.StudyWordSimpleBean
import com.cynevex.jdfastjdc.net.bean.UpStartWordsBean
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import java.util.LinkedList

class WordLearnActivity : WordActivity(), RememberWordAdapter.OnItemClick,
    OnSingleClickListener {

    //本周期成功的list
    private var wordSucessList = ArrayList<StudyWordBean>()
    // 用于更新每个box中的数据
    private var wordRoundOneList = LinkedList<StudyWordBean>()   // 单词盒子1
    private var wordRoundTwoList = LinkedList<StudyWordBean>()   // 单词盒子2
    private var wordRoundThreeList = LinkedList<StudyWordBean>() // 单词盒子3

    /**
     * 快速上传的数据
     */
    private fun getUploadList(studyProgressList: List<WordLearnEntity>): List<UpStartWordsBean> {
        // Defaults to group 0 when no group id has been stored.
        val groupId = SPUtils.getInt("word_groupid", 0)
        val temp = mutableListOf<UpStartWordsBean>()
        studyProgressList.forEach {
            val upStartWordsBean = UpStartWordsBean(
                getBoxIndex(it.group),
                System.currentTimeMillis() / 1000,
                it.wrongtimes,
                it.exam ?: "",
                "0",
                groupId,
                getIsComplete(it.group),
                getBooleanStatus(it.isSmple),
                it.round,
                it.word ?: ""
            )
            temp.add(upStartWordsBean)
        }
        return temp
    }

    /**
     * 所有组的结束数据上传时候
     */
    private fun getUploadListEnd(studyProgressList: List<WordLearnEntity>): List<UpStartWordsBean> {
        val groupId = SPUtils.getInt("word_groupid", 0)
        val temp = mutableListOf<UpStartWordsBean>()
        studyProgressList.forEach {
            val upStartWordsBean = UpStartWordsBean(
                getBoxIndex(it.group),
                System.currentTimeMillis() / 1000,
                it.wrongtimes,
                it.exam ?: "",
                "0",
                groupId,
                getIsComplete(it.group),
                getBooleanStatus(it.isSmple),
                it.round,
                it.word ?: ""
            )
            temp.add(upStartWordsBean)
        }
        return temp
    }

    /**
     * 引导信息中 study 为 0 时返回 true
     * @return Boolean
     */
    private fun getNewUserTag(): Boolean {
        val userData = UserInfoUtils.readGuid();
        // A missing guide record counts as not new.
        if (userData != null) {
            if (userData.study == 0) {
                return true
            }
        }
        return false
    }

    /**
     * 获取上传的方框对应的值
     * 1,不认识 2，模糊。3，认识。4：复习单词正确
     * @param word String
     * @return Int
     */
    private fun getUploadBox(word: String): Int {
        // The boxes are checked in order, and the first one that holds the word decides the
        // result. A word in no box gives 0.
        if (isInWordList(wordRoundOneList, word)) {
            return 1
        } else if (isInWordList(wordRoundTwoList, word)) {
            return 2
        } else if (isInWordList(wordRoundThreeList, word)) {
            return 3
        } else if (isInWordList(wordSucessList, word)) {
            return 4
        }
        return 0
    }

    private fun getbox(array: List<StudyWordBean>): String {
        val temp = arrayListOf<String>()
        array.forEach { item ->
            temp.add(item.word?.word.toString())
        }
        // ArrayList.toString gives the form "[a, b]", and a null word appears as "null".
        return temp.toString()
    }

    private fun getboxList(array: List<StudyWordBean>): ArrayList<String> {
        val temp = ArrayList<String>()
        array.forEach { item ->
            temp.add(item.word?.word.toString())
        }
        return temp
    }

    fun initDBData(list: ArrayList<StudyWordGroupItem>, groupnum: Int, totalnum: Int) {
        val allDbBean = ArrayList<WordLearnEntity>()
        // This destructured local shadows the member box list of the same name. Only this method's
        // rows are built from it; the member box is not changed.
        var (wordRoundOneList, test1) = StudyUtils.getGroupOneList(list)
        wordRoundOneList.let {
            it.forEachIndexed() { index, item ->
                val data = WordLearnEntity()
                data.user_id = LoginUtils.getUid()
                data.word = item.word
                data.exam = item.exam
                data.pf_version = item.pf_version
                data.pf_file_path = item.pf_file_path
                // fastjson writes a null value as the text "null", so this column always holds a
                // string.
                data.options = "${JSON.toJSONString(item.options)}"
                data.isnewowrd = item.new_word ?: 0
                data.group = 0 //第一组数据的group 是 0
                data.round = 0 //第一组数据的round 是 0
                data.layout = 1 //第一组数据的layout 是 1
                data.isSmple = 0 //第一组数据的smple 是 0
                data.word_num = totalnum
                data.word_group_num = groupnum
                data.index = index
                data.shortWord = "${JSON.toJSONString(item.shortWord)}"
                data.sentences = "${JSON.toJSONString(item.sentences)}"
                data.voice = "${JSON.toJSONString(item.voice)}"
                data.wrongtimes = item.errors_num //第一组单词的错误次数
                // 9999 marks the end of the chain, which getOrderDBBean searches for. The test
                // compares against the full input list's size.
                if (index != list.size - 1) {
                    data.nextid = index + 1
                } else {
                    data.nextid = 9999
                }
                allDbBean.add(data)
            }
        }
        //N多组数据
        val allGroupsList = ArrayList<WordLearnEntity>()
        if (test1 != null) {
            test1.forEachIndexed { index, item ->
                item as StudyWordBean
                val data = WordLearnEntity()
                data.user_id = LoginUtils.getUid()
                data.word = item.word?.word
                data.exam = item.word?.exam
                data.pf_version = item.word?.pf_version
                data.pf_file_path = item.word?.pf_file_path
                data.options = "${JSON.toJSONString(item.word?.options)}"
                data.isnewowrd = item.word?.new_word ?: 0
                data.group = item.round
                data.round = item.round
                data.layout = StudyUtils.getReverseLayout(item.layout)
                data.isSmple = 0
                data.word_num = totalnum
                data.word_group_num = groupnum
                // Later-group indexes continue after the first group. For example, with 10
                // first-group rows, the first later row gets index 10.
                data.index = allDbBean.size + index // 接在第一组数据之后
                data.shortWord = "${JSON.toJSONString(item.word?.shortWord)}"
                data.sentences = "${JSON.toJSONString(item.word?.sentences)}"
                data.voice = "${JSON.toJSONString(item.word?.voice)}"
                data.wrongtimes = item.wrongtimes
                data.nextid = index
                allGroupsList.add(data)
            }
        }
        //后面的数组数据
        if (allGroupsList.isNotEmpty()) {
            allDbBean.addAll(allGroupsList)
        }
        val db = UserDataBase.getInstance(BaseApplication.INSTANCE)
        // Clearing before inserting keeps rows from an earlier call from sharing index values with
        // the new rows.
        db.wordLearnDao().deleteAll()
        db.wordLearnDao().insertMultiple(allDbBean)
        // Resets the cached word list so it no longer describes data that was just replaced.
        SPUtils.put("word_learn_cache_words", "")
    }

    /**
     * 获取新分过的learnlist
     */
    private fun getOrderDBBean(tmplist: ArrayList<WordLearnEntity>): LinkedList<StudyWordBean> {
        val nextlist = arrayListOf<WordLearnEntity>()
        if (tmplist.isNotEmpty()) {
            var item:WordLearnEntity? = null
            tmplist.forEach {
                if(it.nextid==9999){
                    item = it
                }
            }
            if(item==null){
                item = tmplist.last()
            }
            // Each pass adds at most one row, so the result never has more entries than tmplist. A
            // pass where getIndexBean returns null adds nothing and keeps the same current row.
            tmplist.forEachIndexed { index, data ->
                if (index == 0) {
                    nextlist.add(item!!)
                } else {
                    val index = getIndexBean(tmplist, item!!.index)
                    if (index != null) {
                        nextlist.add(index)
                        item = index
                    }
                }
            }
        }
        val learnlist = LinkedList<StudyWordBean>()
        if (nextlist.isNotEmpty()) {
            // The chain was collected from tail to head, so reversing it puts the learning order
            // first to last.
            nextlist.reverse()
            nextlist.forEach {
                learnlist.add(getDBBean(it))
            }
        }
        return learnlist
    }

    /**
     * 获取定位的语序
     */
    private fun getSucessLocal(tmplist3: ArrayList<WordLearnEntity>): Int {
        // Returns the row count, or one less when a current word is saved, the detail view is
        // shown, and that word is in the list. For example, 5 rows gives 5, or 4.
        val currentData = getWordFromSP()
        val listsize3 = tmplist3.size
        var lexical = listsize3
        //当前单词不为空且 isShowDetail 时，当前单词在列表中则位置减一
        if (currentData != null) {
            if (isShowDetail()) {
                val currentIndex = tmplist3.indexOfFirst {
                    currentData.word?.word == it.word
                }
                if (currentIndex != -1) {
                    lexical = tmplist3.size - 1
                }
            }
        }
        return lexical
    }

    /**
     * 获取数据库上传的数据
     */
    private fun getUpDBString(wordList: List<WordLearnEntity>): String {
        //上传时过滤掉不需要的字段
        val filter = PropertyPreFilters().addFilter()
        // These fields are left out of the upload text; every other field of the entity is
        // serialized.
        filter.addExcludes(
            "sentences",
            "voice",
            "shortWord",
            "options",
            "pf_file_path"
        )
        return JSON.toJSONString(
            wordList, filter,
            SerializerFeature.PrettyFormat,
            SerializerFeature.DisableCircularReferenceDetect
        )
    }

    /**
     * 用户信息上传的记住状态
     */
    private fun getUpUMString(wordSucessList: List<StudyWordBean>): String {
        val buffer = StringBuffer()
        // Every word is followed by a comma, so "a,b" comes out as "a,b,". A null word is appended
        // as "null".
        return if (wordSucessList.isNotEmpty()) {
            wordSucessList.forEach { item ->
                buffer.append(item.word?.word).append(",")
            }
            buffer.toString()
        } else {
            ""
        }
    }

    /**
     * 判断当前fragment 是哪个fragment
     * @param mFragments List<Fragment>
     * @param title String
     * @return Fragment?
     */
    private fun getNowFragment(mFragments: MutableList<Fragment>, title: String): Fragment? {
        mFragments.forEach {
            val test = it.arguments?.getString("status")
            // Every fragment must carry a "status" argument, or this throws NullPointerException.
            if (test!! == title) {
                return it
            }
        }
        return null
    }

    /**
     * 本地记录未本地成功的内容
     * @return String
     */
    private fun getLogStringWord(): String {
        val word_simple_unsucess = SPUtils.getString("word_simple_unsucess") ?: ""
        val stringBuilder = StringBuffer()
        if (word_simple_unsucess.isNotBlank()) {
            // No JSONException is caught here, so malformed stored text throws. getWordFromSP, by
            // contrast, returns null in that case.
            val list: List<StudyWordSimpleBean> =
                JSON.parseArray(word_simple_unsucess, StudyWordSimpleBean::class.java)
            list.forEach {
                stringBuilder.append(it.word?.word).append(",")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 本地未上传的数据
     * @return String
     */
    private fun getLogStringWord1(): String {
        val word_unupload_sucess = SPUtils.getString("word_unupload_sucess") ?: ""
        val stringBuilder = StringBuffer()
        if (word_unupload_sucess.isNotBlank()) {
            val list: List<StudyWordSimpleBean> =
                JSON.parseArray(word_unupload_sucess, StudyWordSimpleBean::class.java)
            list.forEach {
                stringBuilder.append(it.word?.word).append(",")
            }
        }
        return stringBuilder.toString()
    }

    private fun getWordFromSP(): StudyWordBean? {
        val word = SPUtils.getString("word_learn_page_current", "")
        var wordBean: StudyWordBean? = null
        if (!TextUtils.isEmpty(word)) {
            // Malformed stored text is logged and treated as no current word.
            try {
                wordBean = JSON.parseObject(word, StudyWordBean::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return wordBean
    }

    private fun getWordByList(
        wordRoundThreeList: List<StudyWordBean>,
        currentWord: StudyWordBean?,
    ): StudyWordBean? {
        if (wordRoundThreeList.isNotEmpty()) {
            wordRoundThreeList.forEach {
                // Matches on word text and returns the first hit. A null currentWord matches an
                // entry whose word text is null.
                if (currentWord?.word?.word == it.word?.word) {
                    return it
                }
            }
        }
        return null
    }

    private fun getSpellList(wordSucessList: ArrayList<StudyWordBean>): ArrayList<BaseWordBean> {
        val list = ArrayList<BaseWordBean>()
        wordSucessList.forEach { item ->
            var shortWord = getShortBean(item)
            list.add(shortWord)
        }
        return list
    }

    private fun getShortBean(bean: StudyWordBean): BaseWordBean {
        val wordbean = BaseWordListBean()
        wordbean.word = bean.word?.word
        wordbean.exam = bean.word?.exam
        wordbean.new_word = bean.word?.new_word
        wordbean.pf_file_path = null//以下字段置空
        wordbean.pf_version = null
        // Only word, exam, new_word and voice carry over from the source. Options, sentences,
        // shortWord and the file fields are always null here.
        wordbean.options = null
        wordbean.voice = bean.word?.voice
        wordbean.sentences = null
        wordbean.shortWord = null

        val shortbean = BaseWordBean()
        shortbean.word = wordbean
        shortbean.wrongtimes = bean.wrongtimes
        shortbean.index = bean.index
        shortbean.issmple = bean.issmple
        shortbean.time = bean.time
        return shortbean
    }

}
