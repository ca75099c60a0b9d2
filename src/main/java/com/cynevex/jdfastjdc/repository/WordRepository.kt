/*
 * Acts as the single data layer for word study: it pairs Room DAOs from two databases with network
 * calls that return word lists and word details. Most methods are thin pass-throughs or batch
 * builders that turn network beans into training, learning, review or cache rows. The builders
 * number words from 1 by list position, and the "ByExist" variants carry earlier progress over to
 * words that are already stored. The list-fetching API methods show a LoadingDialog and then send
 * the response through addDataByNet. That method reuses cached details when pf_version matches,
 * fetches only the missing words, caches them, filters sentences and short words by word type, and
 * calls back once. The suspend methods build preview data from the local word database, running
 * independent lookups in parallel.
 */
package com.cynevex.jdfastjdc.repository

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.net.BaseListBean
import com.jallelin.common.ccc.net.ResponseObserver
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewListBean
import com.cynevex.jdfastjdc.net.bean.ReviewVersionBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.ShortWordBean
import com.cynevex.jdfastjdc.net.bean.SpellWordBean
import com.cynevex.jdfastjdc.net.bean.VoiceBean
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.net.bean.WordQueryBean
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.dao.WordCacheDao
import com.cynevex.jdfastjdc.room.dao.WordCollectDao
import com.cynevex.jdfastjdc.room.dao.WordDataDao
import com.cynevex.jdfastjdc.room.dao.WordInfoDao
import com.cynevex.jdfastjdc.room.dao.WordLearnDao
import com.cynevex.jdfastjdc.room.dao.WordPrefixDao
import com.cynevex.jdfastjdc.room.dao.WordReviewDao
import com.cynevex.jdfastjdc.room.dao.WordRootDao
import com.cynevex.jdfastjdc.room.dao.WordSimilarDao
import com.cynevex.jdfastjdc.room.dao.WordSuffixDao
import com.cynevex.jdfastjdc.room.dao.WordTrainEasyDao
import com.cynevex.jdfastjdc.room.dao.WordTrainLearnDao
import com.cynevex.jdfastjdc.room.entity.WordCacheEntity
import com.cynevex.jdfastjdc.room.entity.WordDataEntity
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.room.entity.WordPrefixEntity
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity
import com.cynevex.jdfastjdc.room.entity.WordRootEntity
import com.cynevex.jdfastjdc.room.entity.WordSuffixEntity
import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity
import com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 数据仓库类（封装API调用和缓存逻辑）
 */
class WordRepository {
    /**
     * Training-progress rows for learn mode, stored per word and per numeric type, so the same
     * word can hold separate progress under different types.
     */
    private val wordTrainLearnDao: WordTrainLearnDao
    private val wordTrainEasyDao: WordTrainEasyDao
    /**
     * The internal DAOs stay visible across the module so that helpers outside this class, such as
     * the queryLocalData(list, repository) overload, can query them directly.
     */
    internal val wordCollectDao: WordCollectDao
    private val wordReviewDao: WordReviewDao
    private val wordLearnDao: WordLearnDao
    internal val wordInfoDao: WordInfoDao
    internal val wordCacheDao: WordCacheDao

    internal val wordSimilarDao: WordSimilarDao
    internal val wordSuffixDao: WordSuffixDao
    internal val wordPrefixDao: WordPrefixDao
    internal val wordRootDao: WordRootDao
    internal val wordDataDao: WordDataDao


    /**
     * Training, collect, review, learn and cache DAOs come from UserDataBase, while word info and
     * word-family DAOs (similar, suffix, prefix, root, data) come from LocalDataBase. Both
     * databases are opened with the application instance, so building a repository never holds an
     * Activity context.
     */
    init {
        val myDatabaseByUid = UserDataBase.getInstance(BaseApplication.INSTANCE)
        val myDatabase = LocalDataBase.getInstance(BaseApplication.INSTANCE)
        wordTrainLearnDao = myDatabaseByUid.wordTrainLearnDao()
        wordTrainEasyDao = myDatabaseByUid.wordTrainEasyDao()
        wordCollectDao = myDatabaseByUid.wordCollectDao()
        wordReviewDao = myDatabaseByUid.wordReviewDao()
        wordLearnDao = myDatabaseByUid.wordLearnDao()
        wordCacheDao = myDatabaseByUid.wordCacheDao()
        wordInfoDao = myDatabase.wordInfoDao()
        wordSimilarDao = myDatabase.wordSimilarDao()
        wordSuffixDao = myDatabase.wordSuffixDao()
        wordPrefixDao = myDatabase.wordPrefixDao()
        wordRootDao = myDatabase.wordRootDao()
        wordDataDao = myDatabase.wordDataDao()
    }

    /**
     * 获取所有学习单词
     */
    fun queryLearnAllList(): List<WordLearnEntity> {
        return wordLearnDao.queryAll()
    }

    /**
     * 获取所有复习单词
     */
    fun queryReviewAllList(): List<WordReviewEntity> {
        return wordReviewDao.queryAll()
    }

    /**
     * 增加多个学习单词
     */
    fun insertLearnMultiple(arraylist: ArrayList<WordLearnEntity>) {
        wordLearnDao.insertMultiple(arraylist)
    }

    /**
     * 增加多个复习单词
     */
    fun insertReviewMultiple(arraylist: ArrayList<WordReviewEntity>) {
        wordReviewDao.insertMultiple(arraylist)
    }

    /**
     * 获取已学单词信息
     */
    fun queryLearnWord(word: String?): WordLearnEntity? {
        // Returns null when no learn row exists for the word, and also for a null word unless the
        // DAO matches null.
        return wordLearnDao.query(word)
    }

    /**
     * 更新学习单词
     */
    fun wordLearnDao(studyProgressBean: WordLearnEntity?) {
        // Shares its name with the wordLearnDao property; inside the body the name resolves to the
        // property, so this is a plain update call.
        return wordLearnDao.update(studyProgressBean)
    }

    /**
     * 获取已复习单词信息
     */
    fun queryReviewWord(word: String?): WordReviewEntity? {
        return wordReviewDao.query(word)
    }

    /**
     * 更新复习单词
     */
    fun updateReviewWord(studyProgressBean: WordReviewEntity?) {
        return wordReviewDao.update(studyProgressBean)
    }

    /**
     * 根据复习列表信息更新数据库
     */
    fun inserMulitToCacheListByReview(list: List<ReviewListBean>) {
        // Builds one cache row per review bean and writes them all in one batch, so an empty list
        // gives an empty batch.
        val arrayList = ArrayList<WordCacheEntity>()
        for (bean in list) {
            val findEntiry = WordCacheEntity()
            findEntiry.word = bean.word
            findEntiry.pf_version = bean.pf_version
            // The list and object fields are stored as JSON strings. turnCacheToDeail and
            // setFullDataNewWordBean read them back with JsonParseUtils.toList and toBean, so
            // these column formats must stay in step.
            findEntiry.options = JsonParseUtils.toJson(bean.options)
            findEntiry.shortWord = JsonParseUtils.toJson(bean.shortWord)
            findEntiry.voice = JsonParseUtils.toJson(bean.voice)
            findEntiry.sentences = JsonParseUtils.toJson(bean.sentences)
            arrayList.add(findEntiry)
        }
        wordCacheDao.insertMultiple(arrayList)
    }

    /**
     * 插入缓存单词转化
     */
    fun turnToCacheEntity(word: WordDetailBean): WordCacheEntity {
        // Same column mapping as the review batch above, taken from a WordDetailBean;
        // turnCacheToDeail reverses it, and pf_version is what addDataByNet compares to decide
        // whether this row is still current.
        val findEntiry = WordCacheEntity()
        findEntiry.word = word.word
        findEntiry.shortWord = JsonParseUtils.toJson(word.shortWord)
        findEntiry.options = JsonParseUtils.toJson(word.options)
        findEntiry.sentences = JsonParseUtils.toJson(word.sentences)
        findEntiry.voice = JsonParseUtils.toJson(word.voice)
        findEntiry.pf_version = word.pf_version
        return findEntiry
    }

    /**
     * 更新训练单词数据
     */
    fun updateTainLearnWordFromDB(studyProgressBean: WordTrainingLearnEntity?) {
        return wordTrainLearnDao.update(studyProgressBean)
    }

    /**
     * 获取缓存单词信息
     */
    fun queryTainLearnWordFromDB(word: String, type: Int): WordTrainingLearnEntity? {
        return wordTrainLearnDao.queryByType(word, type)
    }

    /**
     * 获取缓存列表转换List<WordQueryBean>
     */
    fun getSimpleQueryList(studyProgressList: List<WordLearnEntity>): List<WordQueryBean> {
        // Keeps only the word and its options from each learn row, in the same order; an empty
        // input gives an empty list.
        val simpleList = ArrayList<WordQueryBean>()
        studyProgressList.forEach { entity: WordLearnEntity ->
            simpleList.add(
                WordQueryBean(entity.word, entity.options)
            )
        }
        return simpleList
    }

    /**
     * 获取所有缓存列表
     */
    fun queryTrainListByTypeFromDB(updateType: Int): List<WordTrainingLearnEntity>? {
        return wordTrainLearnDao.queryListByType(updateType)
    }

    /**
     * 插入词库列表缓存
     */
    fun insertMultiTrainLearnListDB(list: ArrayList<NewWordBean>, type: Int) {
        // Every word starts with no progress: group, page status and layout are all 0, and all
        // rows share the given type.
        val array = ArrayList<WordTrainingLearnEntity>()
        for ((index, item) in list.withIndex()) {
            val findEntiry = WordTrainingLearnEntity()
            findEntiry.word = item.word
            findEntiry.new_word = item.new_word
            findEntiry.group = 0
            findEntiry.isPageStatus = 0
            // Index is 1-based by list position, so the third word gets index 3.
            findEntiry.index = index + 1
            findEntiry.layout = 0
            findEntiry.type = type
            array.add(findEntiry)
        }
        wordTrainLearnDao.insertMultiple(array)
    }

    /**
     * 通过已有数据插入词库缓存信息
     */
    fun insertMutiTrainCacheByExist(
        arrayList: ArrayList<NewWordBean>,
        mlist: List<WordTrainingLearnEntity>,
        type: Int
    ): ArrayList<WordTrainingLearnEntity> {
        // Rebuilds the training list for a type from a fresh word list while keeping progress for
        // words already in mlist. For example, with fresh words [b, c] and an mlist holding b with
        // group 2, b keeps group 2 and gets index 1, while c starts at group 0 with index 2.
        val arrayCacheNew = ArrayList<WordTrainingLearnEntity>()
        for ((index, item) in arrayList.withIndex()) {
            val findEntiry = WordTrainingLearnEntity()
            // Linear search by word, so the cost grows with the fresh list size times the stored
            // list size; the first stored row with an equal word wins.
            val findEntiryOld = getExitBean(item, mlist)
            // Progress fields (group, page status, layout, chosen wrong word, detail word, wrong
            // times) are copied from the stored row. new_word is taken from the fresh item, so a
            // change from the server overrides the stored value.
            if (findEntiryOld != null) {
                findEntiry.word = findEntiryOld.word
                findEntiry.new_word = item.new_word
                findEntiry.group = findEntiryOld.group
                findEntiry.isPageStatus = findEntiryOld.isPageStatus
                findEntiry.index = index + 1
                findEntiry.layout = findEntiryOld.layout
                findEntiry.type = type
                findEntiry.choosedWrongWord = findEntiryOld.choosedWrongWord
                findEntiry.detailword = findEntiryOld.detailword
                findEntiry.wrongtimes = findEntiryOld.wrongtimes
                arrayCacheNew.add(findEntiry)
            } else {
                findEntiry.word = item.word
                findEntiry.new_word = item.new_word
                findEntiry.group = 0
                findEntiry.isPageStatus = 0
                findEntiry.index = index + 1
                findEntiry.layout = 0
                findEntiry.type = type
                arrayCacheNew.add(findEntiry)
            }
        }
        // Returns the built list, not a fresh query, so the caller sees exactly the objects that
        // were written, in input order.
        wordTrainLearnDao.insertMultiple(arrayCacheNew)
        return arrayCacheNew
    }

    /**
     * 删除所有学习记录
     */
    fun deletAllTainLearnCache() {
        return wordTrainLearnDao.deleteAll()
    }

    /**
     * 按类型删除学习记录
     */
    fun deletTainLearnDataFromDB(updateType: Int) {
        return wordTrainLearnDao.deleteByType(updateType)
    }

    /**
     * 删除所有已学单词数据
     */
    fun deletLearnList() {
        return wordLearnDao.deleteAll()
    }

    /**
     * 删除所有已复习单词数据
     */
    fun deletReviewList() {
        return wordReviewDao.deleteAll()
    }

    /**
     * 在已有缓存列表中查找同一单词
     */
    private fun getExitBean(
        item: NewWordBean,
        mlist: List<WordTrainingLearnEntity>
    ): WordTrainingLearnEntity? {
        // Equality is on word only, so type is not checked; callers pass an mlist that already
        // holds one type.
        for (bean in mlist) {
            if (bean.word == item.word) {
                return bean
            }
        }
        return null
    }

    /**
     * 在已有简易记忆缓存列表中查找同一单词
     */
    private fun getExitBean1(
        item: NewWordBean,
        mlist: List<WordTrainingEasyEntity>
    ): WordTrainingEasyEntity? {
        // Same first-match search as getExitBean, but over easy-mode rows.
        for (bean in mlist) {
            if (bean.word == item.word) {
                return bean
            }
        }
        return null
    }

    /**
     * 插入词库列表缓存
     */
    fun insertMultiEasyListDB(
        list: List<NewWordBean>,
        type: Int
    ): WordTrainingEasyEntity {
        // Easy-mode rows carry fewer fields than learn-mode rows: only group, a 1-based index and
        // the type are initialised.
        val array = ArrayList<WordTrainingEasyEntity>()
        for ((index, item) in list.withIndex()) {
            val findEntiry = WordTrainingEasyEntity()
            findEntiry.word = item.word
            findEntiry.new_word = item.new_word
            findEntiry.group = 0
            findEntiry.index = index + 1
            findEntiry.type = type
            array.add(findEntiry)
        }
        wordTrainEasyDao.insertMultiple(array)
        // After inserting, the rows are read back by type and the first one is returned; the
        // non-null assertion and [0] mean the query must yield at least one row, or this throws.
        val nowLearnList = wordTrainEasyDao.queryListByType(type)
        return nowLearnList!![0]
    }

    /**
     * 更新训练单词数据
     */
    fun updateTainEasyWordFromDB(studyProgressBean: WordTrainingEasyEntity?) {
        return wordTrainEasyDao.update(studyProgressBean)
    }

    /**
     * 按类型删除简易记忆缓存
     */
    fun deletEasyCacheFromDB(updateType: Int) {
        return wordTrainEasyDao.deleteByType(updateType)
    }

    /**
     * 删除所有简易记忆缓存
     */
    fun deletAllEasyCache() {
        return wordTrainEasyDao.deleteAll()
    }

    /**
     * 插入简易记忆单词缓存信息
     */
    fun insertMultiEasyCacheByExist(
        arrayList: ArrayList<NewWordBean>,
        mlist: List<WordTrainingEasyEntity>,
        type: Int
    ): List<WordTrainingEasyEntity> {
        // Merges like insertMutiTrainCacheByExist, but only group and wrongtimes are carried over
        // for known words. The result is re-queried by type instead of returning the built list,
        // and it must be non-null.
        val arrayCacheNew = ArrayList<WordTrainingEasyEntity>()
        for ((index, item) in arrayList.withIndex()) {
            val findEntiry = WordTrainingEasyEntity()
            // A match is by word only; the first equal word in mlist supplies the carried-over
            // fields.
            val findEntiryOld = getExitBean1(item, mlist)
            if (findEntiryOld != null) {
                findEntiry.word = findEntiryOld.word
                findEntiry.new_word = item.new_word
                findEntiry.group = findEntiryOld.group
                findEntiry.index = index + 1
                findEntiry.type = type
                findEntiry.wrongtimes = findEntiryOld.wrongtimes
                arrayCacheNew.add(findEntiry)
            } else {
                findEntiry.word = item.word
                findEntiry.new_word = item.new_word
                findEntiry.group = 0
                findEntiry.index = index + 1
                findEntiry.type = type
                arrayCacheNew.add(findEntiry)
            }
        }
        wordTrainEasyDao.insertMultiple(arrayCacheNew)
        return wordTrainEasyDao.queryListByType(type)!!
    }

    /**
     * 插入简易记忆单词缓存信息
     */
    fun insetMultiEasyLookCacheByExist(
        arrayList: ArrayList<NewWordBean>,
        mlist: List<WordTrainingEasyEntity>,
        type: Int
    ): List<WordTrainingEasyEntity> {
        // Every fresh word starts at group 0, and only the first row takes over the stored group.
        // Element 0 of both mlist and the built list is read, so both must be non-empty.
        val arrayCacheNew = ArrayList<WordTrainingEasyEntity>()
        for ((index, item) in arrayList.withIndex()) {
            val findEntiry = WordTrainingEasyEntity()
            findEntiry.word = item.word
            findEntiry.new_word = item.new_word
            findEntiry.group = 0
            findEntiry.index = index + 1
            findEntiry.type = type
            arrayCacheNew.add(findEntiry)
        }
        // If the stored group is past the last index of the new list, it resets to 0; otherwise it
        // carries over. For example, a stored group of 5 with 3 fresh words (5 > 2) becomes 0,
        // while a stored group of 2 with 3 words stays 2.
        if (mlist[0].group > arrayCacheNew.size - 1 &&
            arrayCacheNew.size >= 1
        ) {
            arrayCacheNew[0].group = 0
        } else {
            arrayCacheNew[0].group = mlist[0].group
        }
        wordTrainEasyDao.insertMultiple(arrayCacheNew)
        return wordTrainEasyDao.queryListByType(type)!!
    }

    /**
     * 获取所有简易记忆单词缓存信息
     */
    fun queryEasyListFromDB(updateType: Int): List<WordTrainingEasyEntity>? {
        return wordTrainEasyDao.queryListByType(updateType)
    }

    /**
     * 获取单个简易记忆单词缓存信息
     */
    fun queryTainEasyWordFromDB(word: String, type: Int): WordTrainingEasyEntity? {
        return wordTrainEasyDao.queryByType(word, type)
    }


    /**
     * 获取拼词数据
     */
    fun getSpellWordListFromDB(
        group1: ArrayList<WordTrainingEasyEntity>
    ): ArrayList<SpellWordBean> {
        // Builds spell-mode beans from easy-mode rows in input order, adding voice data only for
        // words that have a cache row.
        val arrayList = ArrayList<SpellWordBean>()
        for (item in group1) {
            val findEntiry = SpellWordBean().apply {
                word = item.word
                exam = item.exam
                // A missing exam_id becomes an empty string and a missing new_word becomes 0, so
                // the spell bean never gets null in these fields.
                exam_id = item.exam_id ?: ""
                isCollected = item.new_word ?: 0
            }
            // One cache lookup per word; when there is no cache row, voice stays at the bean's
            // default.
            val bean = wordCacheDao.query(item.word)
            if (bean != null) {
                findEntiry.voice = JsonParseUtils.toBean(bean.voice, VoiceBean::class.java)
            }
            arrayList.add(findEntiry)
        }
        return arrayList
    }

    /**
     * 获取单词缓存信息
     */
    fun getCacheWordListFromDB(
        group1: ArrayList<WordTrainingLearnEntity>,
        arrayList: ArrayList<NewWordBean>
    ): ArrayList<NewWordBean> {
        // Combines stored training progress (word, new_word, wrongtimes, index) with content
        // (options, sentences, voice) taken from the already-loaded network list, matching by
        // word.
        val resultList = ArrayList<NewWordBean>()
        for (item in group1) {
            val findEntiry = NewWordBean()
            // A null stored word becomes an empty string; it then matches a network bean only if
            // that bean's word is also empty.
            findEntiry.word = item.word ?: ""
            findEntiry.new_word = item.new_word
            findEntiry.wrongtimes = item.wrongtimes
            findEntiry.index = item.index
            // If no network bean has this word, the content fields keep their defaults; if several
            // do, the last match wins.
            setFullDataNewWordBean(findEntiry, arrayList)
            resultList.add(findEntiry)
        }
        return resultList
    }

    /**
     * 填充单词缓存数据
     */
    private fun addDataByNet(
        apiWrongWordList: BaseListBean<NewWordBean>,
        uid: String, context: Context,
        loadingDialog: LoadingDialog,
        function: (data: ArrayList<NewWordBean>?) -> Unit
    ) {
        // Completes a word list from the server so that every item carries options, sentences,
        // short words and voice, and then calls function exactly once. It passes null on a failed
        // detail request or an empty list, and the filtered list otherwise. Every branch dismisses
        // loadingDialog.
        val data = apiWrongWordList.data
        // A null or empty data list goes straight to the final else branch: dismiss the dialog and
        // report null.
        if (data != null && data.isNotEmpty()) {
            val array = ArrayList<NewWordBean>()
            for (item in data) {
                val findEntiry: WordCacheEntity? = wordCacheDao.query(item.word)
                // The cache is used only when its pf_version equals the server's. A stale or
                // missing row sends the word to the detail request, so a server-side change to a
                // word forces a re-fetch.
                if (findEntiry != null && item.pf_version == findEntiry.pf_version) {
                    setFullDataNewWordBean(
                        item,
                        findEntiry
                    )
                } else {
                    // The items in array are the same objects as in data. Filling them later
                    // through setFullDataDetailBean therefore also fills data, which is what is
                    // finally handed to function.
                    array.add(item)
                }
            }
            if (array.isNotEmpty()) {
                // Only the words that need fetching are sent, as a JSON array string of words.
                val netListStr: String = getWordListString(array)
                apiService().getWordListDetailApi(
                    uid,
                    netListStr
                )
                    .onCallback(
                        context,
                        onFail = fun(
                            e: Exception?,
                            errorCode: Int?
                        ) {
                            // A failed detail request drops the whole list, including items
                            // already filled from the cache, and reports null.
                            loadingDialog.dismiss()
                            function.invoke(null)
                        },
                        onSuccess = {
                            val arrayList: ArrayList<WordDetailBean>? = it.data
                            inserMulitToCacheList(arrayList)
                            if (arrayList != null) {
                                // Copies fetched details onto the matching items by word. An item
                                // the server did not return keeps whatever content the list
                                // response gave it.
                                for (detail in arrayList) {
                                    setFullDataDetailBean(
                                        detail,
                                        array
                                    )
                                }
                            }
                            for (item in data) {
                                // allSentences keeps the unfiltered list, and sentences is
                                // replaced below with the subset for the current word type.
                                item.allSentences = item.sentences
                                val arr1 = ArrayList<SentencesBean>()
                                if (item.allSentences != null) {
                                    for (v in item.allSentences!!) {
                                        // The tag t decides visibility: null or 0 is always kept.
                                        // With LoginUtils.getWordType() equal to 1, tags 1 and 3
                                        // are kept; any other word type keeps 2 and 3. For
                                        // example, tags [0,1,2,3] become [0,1,3] for type 1 and
                                        // [0,2,3] otherwise.
                                        if (v.t == null || v.t == 0) {
                                            arr1.add(v)
                                        } else {
                                            if (LoginUtils.getWordType() == 1) {
                                                if (v.t == 1 || v.t == 3) {
                                                    arr1.add(v)
                                                }
                                            } else {
                                                if (v.t == 2 || v.t == 3) {
                                                    arr1.add(v)
                                                }
                                            }
                                        }
                                    }
                                }
                                item.sentences = arr1
                                // Short words get the same tag filter as sentences, with the full
                                // list kept in allShortWord.
                                item.allShortWord = item.shortWord
                                val arr2 = ArrayList<ShortWordBean>()
                                if (item.allShortWord != null) {
                                    for (v in item.allShortWord!!) {
                                        if (v.t == null || v.t == 0) {
                                            arr2.add(v)
                                        } else {
                                            if (LoginUtils.getWordType() == 1) {
                                                if (v.t == 1 || v.t == 3) {
                                                    arr2.add(v)
                                                }
                                            } else {
                                                if (v.t == 2 || v.t == 3) {
                                                    arr2.add(v)
                                                }
                                            }
                                        }
                                    }
                                }
                                // On this success path the callback runs before the dialog is
                                // dismissed; the all-cached branch below dismisses first.
                                item.shortWord = arr2
                            }
                            function.invoke(data)
                            loadingDialog.dismiss()
                        })
            } else {
                // Every word was current in the cache, so there is no request; the same type
                // filter runs directly on the data.
                for (item in data) {
                    item.allSentences = item.sentences
                    val arr1 = ArrayList<SentencesBean>()
                    if (item.allSentences != null) {
                        for (v in item.allSentences!!) {
                            if (v.t == null || v.t == 0) {
                                arr1.add(v)
                            } else {
                                if (LoginUtils.getWordType() == 1) {
                                    if (v.t == 1 || v.t == 3) {
                                        arr1.add(v)
                                    }
                                } else {
                                    if (v.t == 2 || v.t == 3) {
                                        arr1.add(v)
                                    }
                                }
                            }
                        }
                    }
                    item.sentences = arr1
                    item.allShortWord = item.shortWord
                    val arr2 = ArrayList<ShortWordBean>()
                    if (item.allShortWord != null) {
                        for (v in item.allShortWord!!) {
                            if (v.t == null || v.t == 0) {
                                arr2.add(v)
                            } else {
                                if (LoginUtils.getWordType() == 1) {
                                    if (v.t == 1 || v.t == 3) {
                                        arr2.add(v)
                                    }
                                } else {
                                    if (v.t == 2 || v.t == 3) {
                                        arr2.add(v)
                                    }
                                }
                            }
                        }
                    }
                    item.shortWord = arr2
                }
                loadingDialog.dismiss()
                function.invoke(data)
            }
        } else {
            // An empty response counts as no result, so callers get null, the same as on a network
            // failure.
            loadingDialog.dismiss()
            function.invoke(null)
        }
    }

    /**
     * 转换单词缓存
     */
    internal fun turnCacheToDeail(i: WordCacheEntity): WordDetailBean {
        // Rebuilds a detail bean from the cache's JSON columns. Any column that fails to parse
        // becomes null rather than an exception, as far as JsonParseUtils returns null.
        val voice: VoiceBean? = JsonParseUtils.toBean(i.voice, VoiceBean::class.java)
        val sent: List<SentencesBean>? =
            JsonParseUtils.toList(i.sentences, SentencesBean::class.java)
        val opt: List<String>? =
            JsonParseUtils.toList(i.options, String::class.java)
        val shortWord: List<ShortWordBean>? =
            JsonParseUtils.toList(i.shortWord, ShortWordBean::class.java)
        // Apart from word, pf_version and the parsed fields, the positional fields are filled with
        // two empty strings and two zeros.
        return WordDetailBean(
            i.word,
            i.pf_version,
            "",
            "",
            0,
            0,
            voice,
            opt,
            sent,
            shortWord = shortWord
        )
    }

    /**
     * 用缓存数据填充单词参数
     */
    private fun setFullDataNewWordBean(
        findEntiry: NewWordBean,
        cache: WordCacheEntity
    ): NewWordBean {
        // Overwrites pf_version and all content fields of the bean with the parsed cache values,
        // and returns the same bean.
        findEntiry.pf_version = cache.pf_version
        findEntiry.options = JsonParseUtils.toList(cache.options, String::class.java)
        findEntiry.sentences = JsonParseUtils.toList(cache.sentences, SentencesBean::class.java)
        findEntiry.shortWord = JsonParseUtils.toList(cache.shortWord, ShortWordBean::class.java)
        findEntiry.voice = JsonParseUtils.toBean(cache.voice, VoiceBean::class.java)
        return findEntiry
    }

    /**
     * 填充单词缓存参数
     */
    private fun setFullDataNewWordBean(
        findEntiry: NewWordBean,
        arrayNetWork: ArrayList<NewWordBean>
    ) {
        // There is no break, so with duplicate words in arrayNetWork the last match supplies the
        // fields. Unlike the detail copy, this overload also copies allSentences.
        for (bean in arrayNetWork) {
            if (findEntiry.word == bean.word) {
                findEntiry.options = bean.options
                findEntiry.sentences = bean.sentences
                findEntiry.allSentences = bean.allSentences
                findEntiry.shortWord = bean.shortWord
                findEntiry.voice = bean.voice
            }
        }
    }

    /**
     * 填充单词详情参数
     */
    private fun setFullDataDetailBean(
        item: WordDetailBean,
        arrayNetWork: ArrayList<NewWordBean>
    ) {
        // Mutates the matching beans in arrayNetWork in place; every bean with an equal word is
        // updated, not only the first.
        for (bean in arrayNetWork) {
            if (bean.word == item.word) {
                bean.options = item.options
                bean.sentences = item.sentences
                bean.shortWord = item.shortWord
                bean.voice = item.voice
            }
        }
    }

    /**
     * 获取单词数组
     */
    private fun getWordListString(arrayNetWork: ArrayList<NewWordBean>): String {
        // Null words are kept as null entries, and the list is serialised with fastjson; for
        // example, words apple and pear give ["apple","pear"].
        val arr = ArrayList<String?>()
        for (word in arrayNetWork) {
            arr.add(word.word)
        }
        val wordPostData: String = JSON.toJSONString(arr)
        return wordPostData
    }

    /**
     * 添加词库缓存数据
     */
    private fun inserMulitToCacheList(it: ArrayList<WordDetailBean>?) {
        //集中插入数据
        if (null != it) {
            // Converts each detail to a cache row with turnToCacheEntity and inserts them one at a
            // time; a null list inserts nothing.
            for (i in it) {
                val findEntiry = turnToCacheEntity(i)
                wordCacheDao.insert(findEntiry)
            }
        }
    }

    /**
     * 获取简易记忆错词列表
     */
    fun getEasyBackBooksWrongApi(
        context: Context,
        uid: String,
        booktype: Int,
        day: String?,
        loadingDialog: LoadingDialog,
        function: (data: ArrayList<NewWordBean>?) -> Unit
    ) {
        // The dialog is shown here and dismissed either in onFail or on every branch of
        // addDataByNet, so callers should not dismiss it themselves on these paths.
        loadingDialog.show()
        // booktype and day are forwarded; the remaining arguments are fixed constants. The
        // response feeds the shared completion flow in addDataByNet.
        apiService().getEasyBackBooksWrongList(
            uid,
            booktype, 1,
            1000, day
        )
            .onCallback(
                context,
                onFail = fun(
                    e: Exception?,
                    errorCode: Int?
                ) {
                    // Same failure contract as the other list calls: dismiss the dialog and report
                    // null.
                    loadingDialog.dismiss()
                    function.invoke(null)
                },
                onSuccess = {
                    addDataByNet(it, uid, context, loadingDialog, function)
                })
    }

    /**
     * 获取新词列表
     */
    fun getNewWordsListApi(
        context: Context,
        uid: String,
        loadingDialog: LoadingDialog,
        function: (data: ArrayList<NewWordBean>?) -> Unit
    ) {
        // Same show, request, addDataByNet flow as getEasyBackBooksWrongApi, with only fixed
        // arguments besides uid.
        loadingDialog.show()
        apiService().newWordsListApi(
            uid,
            1,
            1000,
            1, 1
        )
            .onCallback(
                context,
                onFail = fun(
                    e: Exception?,
                    errorCode: Int?
                ) {
                    loadingDialog.dismiss()
                    function.invoke(null)
                },
                onSuccess = {
                    addDataByNet(it, uid, context, loadingDialog, function)
                })
    }

    /**
     * Fetches a study list, optionally filtered by day, and completes it through addDataByNet,
     * with the same dialog and callback contract as the other list calls.
     */
    fun getStudyBackListApi(
        context: Context,
        uid: String,
        day: String?,
        loadingDialog: LoadingDialog,
        function: (data: ArrayList<NewWordBean>?) -> Unit
    ) {
        loadingDialog.show()
        // A null, empty or whitespace-only day selects the overload without a day argument, so a
        // blank string is never sent.
        if (null == day || day.isBlank()) {
            apiService().getStudyBackList(
                uid,
                1,
                1000
            )
                .onCallback(
                    context,
                    onFail = fun(
                        e: Exception?,
                        errorCode: Int?
                    ) {
                        loadingDialog.dismiss()
                        function.invoke(null)
                    },
                    onSuccess = {
                        addDataByNet(it, uid, context, loadingDialog, function)
                    })
        } else {
            apiService().getStudyBackList(
                uid,
                1,
                1000,
                day
            )
                .onCallback(
                    context,
                    onFail = fun(
                        e: Exception?,
                        errorCode: Int?
                    ) {
                        loadingDialog.dismiss()
                        function.invoke(null)
                    },
                    onSuccess = {
                        addDataByNet(it, uid, context, loadingDialog, function)
                    })
        }
    }

    /**
     * 获取复习列表
     */
    fun getReviewBackListApi(
        context: Context,
        uid: String,
        loadingDialog: LoadingDialog,
        function: (data: ArrayList<NewWordBean>?) -> Unit
    ) {
        // Same list flow as the other list calls, for the review list.
        loadingDialog.show()
        apiService().getReviewBackList(
            uid,
            1,
            1000
        )
            .onCallback(
                context,
                onFail = fun(
                    e: Exception?,
                    errorCode: Int?
                ) {
                    loadingDialog.dismiss()
                    function.invoke(null)
                },
                onSuccess = {
                    addDataByNet(it, uid, context, loadingDialog, function)
                })
    }

    /**
     * 获取复习信息
     */
    fun getReviewListApi(
        context: Context,
        uid: String,
        loadingDialog: LoadingDialog,
        function: (data: ReviewVersionBean?) -> Unit
    ) {
        // Unlike the list calls, the response goes to function unchanged, with no cache step; a
        // failure dismisses the dialog and passes null.
        loadingDialog.show()
        apiService().getReviewListApi(
            uid
        ).onCallback(
            context,
            onFail = fun(
                e: Exception?,
                errorCode: Int?
            ) {
                loadingDialog.dismiss()
                function.invoke(null)
            },
            onSuccess = {
                function.invoke(it.data)
            }
        )
    }

    /**
     * 获取数据库词库单词
     */
    fun getEasyWordListFromDB(
        group1: List<WordTrainingEasyEntity>,
        arrayList: ArrayList<NewWordBean>
    ): ArrayList<NewWordBean> {
        // Easy-mode version of getCacheWordListFromDB: stored progress plus content matched by
        // word from arrayList, in the order of group1.
        val resultList = ArrayList<NewWordBean>()
        for (item in group1) {
            val findEntiry = NewWordBean().apply {
                word = item.word ?: ""
                // A null new_word becomes 0 here, while getCacheWordListFromDB copies it as is.
                new_word = item.new_word ?: 0
                wrongtimes = item.wrongtimes
                index = item.index
            }
            // Missing matches leave the content fields at their defaults, and duplicates resolve
            // to the last match.
            setFullDataNewWordBean(findEntiry, arrayList)
            resultList.add(findEntiry)
        }
        return resultList
    }

    /**
     * 查询单个单词的本地词库数据
     */
    suspend fun querySingleLocalData(word: String): WordPreDataBaseBean {
        // Never returns null: a word with no info row still gets a bean, with a placeholder info
        // and null word-family parts.
        return withContext(Dispatchers.IO) {
            var wordInfo: WordInfoEntity? = wordInfoDao.query(word)
            // The placeholder keeps the word and leaves every other info field empty or zero.
            if (wordInfo == null) {
                wordInfo = WordInfoEntity(0, word, "", "", "", 0, "", "", 0)
            }
            // The stored translation is replaced with the version for the current word type before
            // the bean is built.
            wordInfo.trans_info =
                StudyUtils.getTranslateWithType(wordInfo.trans_info, LoginUtils.getWordType())
            // The word-data row and the similar-word pid are read one after the other, each on
            // Dispatchers.Default. The lookups below need both values, so they cannot start before
            // these finish.
            val wordStymology: WordDataEntity? = withContext(Dispatchers.Default) {
                wordDataDao.query(word)
            }
            // A word without a similar-group pid uses an empty string, which is still passed to
            // querySimilarList.
            val wordPId: String = withContext(Dispatchers.Default) {
                wordSimilarDao.queryPid(word) ?: ""
            }
            // Root, prefix, suffix and similar lookups are independent, so they run as concurrent
            // async children of the IO scope and are awaited together below.
            val deferredWordRoot = async {
                val root = wordStymology?.root_id
                // A null id, or the id "0", means there is no root, so no query runs; the prefix
                // and suffix blocks follow the same rule.
                if (root == null || root == "0") {
                    null
                } else {
                    wordRootDao.query(root)
                }
            }
            val deferredWordPrefix = async {
                val prefix = wordStymology?.prefix_id
                if (prefix == null || prefix == "0") {
                    null
                } else {
                    wordPrefixDao.query(prefix)
                }
            }
            val deferredWordSuffix = async {
                val suffix = wordStymology?.suffix_id
                if (suffix == null || suffix == "0") {
                    null
                } else {
                    wordSuffixDao.query(suffix)
                }
            }
            val deferredWordSimilar = async {
                querySimilarList(wordPId)
            }
            val wordRoot: WordRootEntity? = deferredWordRoot.await()
            val wordPrefix: WordPrefixEntity? = deferredWordPrefix.await()
            val wordSuffix: WordSuffixEntity? = deferredWordSuffix.await()
            val wordSimilar = deferredWordSimilar.await()
            // The second constructor argument is null, and wordInfo is set right after
            // construction, so the info field is filled before the bean is returned.
            val wordPreDataBaseBean =
                WordPreDataBaseBean(
                    word, null, wordRoot?.root,
                    wordPrefix?.prefix, wordSuffix?.suffix, wordSimilar
                )
            wordPreDataBaseBean.wordInfo = wordInfo
            wordPreDataBaseBean
        }
    }


    /**
     * 获取预览数据
     */
    suspend fun queryLocalData(
        list: List<WordQueryBean>
    ): ArrayList<WordPreDataBaseBean> {
        // The word, its options and its word family, as queryLocalData(list, repository) in
        // WordRepositoryQueryLocalData.kt builds them.
        return withContext(Dispatchers.IO) {
            // Runs the delegate on Dispatchers.IO so callers can invoke this from the main thread.
            queryLocalData(list, this@WordRepository)
        }
    }

    /**
     * 获取单词列表详情（缓存和本地词库）
     */
    suspend fun getWordDetail(
        context: Context,
        list: List<String>,
        lifecycleScope: LifecycleCoroutineScope,
        onSuccess: (ArrayList<WordDetailBean>, ArrayList<WordPreDataBaseBean>) -> Unit,
        onFail: () -> Unit
    ): ResponseObserver<BaseBean<Any>>? {
        // Cached details come with their version, so the server sends only what changed.
        return withContext(Dispatchers.IO) {
            // The return value is whatever fetchWordDetails returns, which may be null; this
            // scope's coroutine is passed along as the first argument.
            fetchWordDetails(this, list, context, onFail, lifecycleScope, onSuccess)
        }
    }

    /**
     * 获取单个单词详情（缓存、本地词库和收藏数据并行查询）
     */
    suspend fun getWordDetailApi(
        context: Context,
        word: String,
        loadingDialog: LoadingDialog? = null,
        function: (WordDetailBean, WordPreDataBaseBean) -> Unit
    ): ResponseObserver<BaseBean<Any>>? {
        // The cache row, the local word data and the whole collect list are loaded in parallel on
        // IO; the method then waits for all three.
        return withContext(Dispatchers.IO) {
            val deferredCache = async { wordCacheDao.query(word) }
            val deferredLocal = async { querySingleLocalData(word) }
            // The full collect list is loaded rather than a single row, and is passed on whole to
            // fetchWordDetailApi.
            val deferredCollect = async { wordCollectDao.queryAll() }
            val entity: WordCacheEntity? = deferredCache.await()
            val bean: WordPreDataBaseBean = deferredLocal.await()
            val collectList = deferredCollect.await()
            LogHelper.d("getWordDetailApi", "${entity?.word}----${bean.word}")
            // fetchWordDetailApi runs on Dispatchers.Main with all three results plus the optional
            // dialog, and its result is this method's result.
            withContext(Dispatchers.Main) {
                fetchWordDetailApi(entity, word, context, loadingDialog, function, bean, collectList)
            }
        }
    }


    /**
     * 获取预览单词详情列表
     */
    fun getPreviewWords(
        context: Context,
        uid: String,
        lifecycleScope: LifecycleCoroutineScope,
        onSuccess: (ArrayList<WordDetailBean>, ArrayList<WordPreDataBaseBean>) -> Unit,
        onFail: () -> Unit
    ) {
        // Fetches the preview word list, then loads details for it inside lifecycleScope, since
        // getWordDetail is a suspend function and this callback is not.
        apiService().getPreviewWordList(uid).onCallback(
            context,
            onFail = fun(
                e: Exception?,
                errorCode: Int?
            ) {
                // Only a failed preview request reaches onFail here; later failures are reported
                // by getWordDetail through the same onFail.
                onFail.invoke()
            },
            onSuccess = {
                val list = it.data?.list
                lifecycleScope.launch {
                    // When the response has no list, neither onSuccess nor onFail is called.
                    if (list != null) {
                        getWordDetail(
                            context,
                            list, lifecycleScope, onSuccess,
                            onFail
                        )
                    }
                }
            }
        )
    }
}
