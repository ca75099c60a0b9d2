/*
 * Singleton helpers for the word-study screens that move word data between network beans, Room
 * entities and JSON strings kept in SPUtils. getGroupOneList rebuilds resumable study progress,
 * reading the wordLearnDao rows first and the "word_learn_cache_words" string only when that table
 * is empty. The clear methods reset both of those stores together. The get*Json* builders turn
 * saved progress strings into org.json arrays whose keys differ by mode, and playVoice plays word
 * audio from a per-word file cache, downloading it first when missing.
 */
package com.cynevex.jdfastjdc.utils

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.net.bean.BaseWordListBean
import com.cynevex.jdfastjdc.net.bean.InterpretBean
import com.cynevex.jdfastjdc.net.bean.ReviewWordSimpleBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.ShortWordBean
import com.cynevex.jdfastjdc.net.bean.SpellWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordBean
import com.cynevex.jdfastjdc.net.bean.StudyWordGroupItem
import com.cynevex.jdfastjdc.net.bean.StudyWordSimpleBean
import com.cynevex.jdfastjdc.net.bean.TempWordList
import com.cynevex.jdfastjdc.net.bean.TrainWordSimpleBean
import com.cynevex.jdfastjdc.net.bean.VoiceBean
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.entity.WordCacheEntity
import com.cynevex.jdfastjdc.room.entity.WordCollectEntity
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

object StudyUtils {

    /**
     * Produces one WordCacheEntity per item, in input order, so an empty list gives an empty list.
     * The nested options, sentences, shortWord and voice objects are stored as fastjson text
     * because the entity holds them as strings.
     */
    private fun getWordCacheList(list: ArrayList<StudyWordGroupItem>): ArrayList<WordCacheEntity>{
        val  cacheList = arrayListOf<WordCacheEntity>()
        for (item in list){
            val word = WordCacheEntity()
            word.word = item.word
            word.pf_version = item.pf_version
            word.options = JSON.toJSONString(item.options)
            word.sentences = JSON.toJSONString(item.sentences)
            word.shortWord = JSON.toJSONString(item.shortWord)
            word.voice = JSON.toJSONString(item.voice)
            cacheList.add(word)
        }

        return cacheList
    }


    /**
     * Both branches use the same image folder and differ only in the Lottie JSON file. With the
     * default iscollect = false, the second animation plays.
     */
    fun animisCollectPlay(view: LottieAnimationView, iscollect: Boolean = false) {
        if (iscollect) {
            view.setAnimation("json/shouchang.json")
            view.setImageAssetsFolder("images/shouchang/")
            view.playAnimation()
        } else {
            view.setAnimation("json/bushouchang.json")
            view.setImageAssetsFolder("images/shouchang/")
            view.playAnimation()
        }
    }

    /**
     * Both the SP keys and the Room table must be cleared here. getGroupOneList falls back to
     * "word_learn_cache_words" whenever wordLearnDao has no rows, so clearing only the table would
     * bring the old progress back from SP.
     */
    fun clearLearnDBAndFileCache(context: Context){

        val wordDb = UserDataBase.getInstance(context)
        SPUtils.put("word_learn_page_detail",false)
        SPUtils.put("word_learn_page_position", "")
        SPUtils.put("word_learn_page_current", "")
        SPUtils.put("word_learn_cache_words","")
        wordDb.wordLearnDao().deleteAll()

    }

    /**
     * This is the review counterpart of clearLearnDBAndFileCache. It resets three SP keys and
     * deletes the wordReviewDao rows, and it has no cached-words key to clear.
     */
    fun clearReviewDBAndFileCache(context: Context){

        val wordDb = UserDataBase.getInstance(context)
        SPUtils.put("word_review_page_detail",false)
        SPUtils.put("word_review_page_position", "")
        SPUtils.put("word_review_page_current", "")
        wordDb.wordReviewDao().deleteAll()

    }

    /**
     * type 1 deletes every listed word from the collect table. Any other value inserts one
     * WordCollectEntity per word, with null as the first constructor argument.
     */
    fun collectWord(context: Context,word: List<String>,type: Int){

        val wordDao = UserDataBase.getInstance(context).wordCollectDao()

        if (type == 1){
            wordDao.deleteMultiple(word.toMutableList())
        }else{
            val list = arrayListOf<WordCollectEntity>()
            word.forEach {
                list.add(WordCollectEntity(null, it))
            }
            wordDao.insertMultiple(list)
        }
    }

    /**
     * reviewWord wins whenever it is non-blank, and simplReview is read only otherwise. Only the
     * first parsed element's groupId is used, so a parsed array needs at least one element. The
     * result is 0 when both strings are blank, and null when the first element has no word.
     */
    fun getGroupId(reviewWord: String?,simplReview: String?): Int? {
        var groupId: Int? = null
        if (!reviewWord.isNullOrBlank()) {
            val word = JSON.parseArray(reviewWord, ReviewWordSimpleBean::class.java)
            groupId = word[0].word?.groupId

        } else if (!simplReview.isNullOrBlank()) {
            val word = JSON.parseArray(simplReview, ReviewWordSimpleBean::class.java)
            groupId = word[0].word?.groupId
        } else {
            groupId = 0
        }
        return groupId
    }

    /**
     * Linear scan that returns the first bean whose nested word text equals the item's word, or
     * null when nothing matches.
     */
    private fun getWordInCache(item: StudyWordGroupItem, wordList: List<StudyWordBean>): StudyWordBean? {

        wordList.forEach {
            if (it.word?.word == item.word){
                return it
            }
        }

        return null
    }

    /**
     * Same first-match scan as getWordInCache, but over Room rows compared by their word column.
     */
    private fun getWordInCache2(item: StudyWordGroupItem, wordList: List<WordLearnEntity>): WordLearnEntity? {

        wordList.forEach {
            if (it.word == item.word){
                return it
            }
        }

        return null
    }

    /**
     * Splits the group into words still to study and words already in progress, restoring each
     * in-progress word's round, index, wrongtimes and layout. Each lookup is a linear scan, so the
     * cost grows with group size times cache size. If neither store holds anything, the caller's
     * own list comes back as the unstudied part with null for the studied part.
     */
    fun getGroupOneList(list: ArrayList<StudyWordGroupItem>): TempWordList {

        val dbCacheWords = UserDataBase.getInstance(BaseApplication.INSTANCE).wordLearnDao().queryAll()
        val unStudyWords = arrayListOf<StudyWordGroupItem>()
        val haveStudyWords = arrayListOf<StudyWordBean>()

        // Room takes precedence over SP. The SP string is consulted only when the table has no
        // rows at all, not when a single word is missing.
        if (dbCacheWords.isNotEmpty()){
            list.forEach {

                val wordCache = getWordInCache2(it,dbCacheWords)

                if (wordCache != null){
                    // A positive round marks the word as in progress. A cached word with round 0
                    // or less goes back to the unstudied list but keeps its wrong count in
                    // errors_num.
                    if (wordCache.round > 0){
                        val  word = StudyWordBean()
                        word.wrongtimes = wordCache.wrongtimes
                        // The stored Int is turned back into a WordLayout. For example, 1 gives
                        // NWORD_TRANSLATE, and 5 or any value other than 0 and 1 gives NSENTENSE.
                        word.layout = getLayout(wordCache.layout)
                        word.round = wordCache.round
                        word.index = wordCache.index
                        val wordItem = BaseWordListBean()
                        wordItem.word = wordCache.word
                        // exam is not kept in the Room row, so it comes from the incoming group
                        // item. The four fields below are decoded from the JSON text they were
                        // stored as.
                        wordItem.exam = it.exam
                        wordItem.pf_version = wordCache.pf_version
                        wordItem.options = JsonParseUtils.toList(wordCache.options,String::class.java)
                        wordItem.voice = JsonParseUtils.toBean(wordCache.voice,VoiceBean::class.java)
                        wordItem.sentences = JsonParseUtils.toList(wordCache.sentences,SentencesBean::class.java)
                        wordItem.shortWord = JsonParseUtils.toList(wordCache.shortWord,ShortWordBean::class.java)
                        word.word = wordItem
                        haveStudyWords.add(word)
                    }else{
                        it.errors_num = wordCache.wrongtimes
                        unStudyWords.add(it)
                    }

                }else{
                    unStudyWords.add(it)
                }
            }
            return TempWordList(unStudyWords,haveStudyWords)

        }else{


            // Fallback for when the Room table is empty: progress saved as a StudyWordBean JSON
            // array under "word_learn_cache_words".
            val wordFile = SPUtils.getString("word_learn_cache_words", "")
            val unStudyWords = arrayListOf<StudyWordGroupItem>()
            val haveStudyWords = arrayListOf<StudyWordBean>()

            if (!wordFile.isNullOrBlank()) {

                val fileWords = JSON.parseArray(wordFile,StudyWordBean::class.java)

                list.forEach {

                    val wordCache = getWordInCache(it,fileWords)

                    if (wordCache != null){
                        if (wordCache.round > 0){
                            // Only the progress fields are taken from the SP copy. Options, voice,
                            // sentences, shortWord and file path are replaced by the fresh item's
                            // values. If the cached bean has no word, these assignments are
                            // skipped but the bean is still added.
                            wordCache.word?.options = it.options
                            wordCache.word?.voice = it.voice
                            wordCache.word?.shortWord = it.shortWord
                            wordCache.word?.sentences = it.sentences
                            wordCache.word?.pf_file_path = it.pf_file_path
                            haveStudyWords.add(wordCache)
                        }else{
                            it.errors_num = wordCache.wrongtimes
                            unStudyWords.add(it)
                        }

                    }else{
                        unStudyWords.add(it)
                    }
                }
                return TempWordList(unStudyWords,haveStudyWords)
            }else{
                // The caller's list instance itself is returned, not a copy.
                return TempWordList(list, null)
            }
        }

    }

    /**
     * Inverse of getLayout: NWORD_TRANSLATE maps to 1, NSENTENSE to 5, and NWORD or anything else
     * to 0. The round trip holds because getLayout sends 5 to its else branch, so NSENTENSE → 5 →
     * NSENTENSE.
     */
    fun getReverseLayout(layout: WordLayout): Int{
        return when(layout){
            WordLayout.NWORD_TRANSLATE -> {
                1
            }

            WordLayout.NSENTENSE -> {
                5
            }

            else -> {
                0
            }
        }
    }

    fun getLayout(layout: Int): WordLayout{
        return when(layout){
            0 -> {
                WordLayout.NWORD
            }

            1 -> {
                WordLayout.NWORD_TRANSLATE
            }

            else -> {
                WordLayout.NSENTENSE
            }
        }
    }

    /**
     * Builds upload items from StudyWordSimpleBean JSON, stamping every item with the same
     * "word_groupid" from SP (default 0). putOpt leaves out any key whose value is null, and a
     * blank string yields an empty array.
     */
    fun getJsonArrayNewWordString(newWord: String): JSONArray{

        val array = JSONArray()

        if (!newWord.isBlank()) {

            val words = JSON.parseArray(newWord, StudyWordSimpleBean::class.java)
            val groupId = SPUtils.getInt("word_groupid", 0)

            words.forEach {

                val item = JSONObject()
                item.putOpt("word", it.word?.word)
                item.putOpt("exam", it.word?.exam)
                item.putOpt("errorsNum", it.wrongtimes)
                item.putOpt("groupId", groupId)
                item.putOpt("time", it.time)
                array.put(item)

            }
        }

        return array

    }

    /**
     * Returns the first element's groupId only, or 0 for null or blank input.
     */
    fun getSpellGroupId(newWord: String?): Int? {

        return if (!newWord.isNullOrBlank()) {
            val words = JSON.parseArray(newWord, SpellWordBean::class.java)
            words[0].groupId

        } else {
            0
        }

    }
    /**
     * Review items carry exam_id instead of exam, and no groupId.
     */
    fun getJsonArrayReviewString(saveWordString: String): JSONArray{

        val array = JSONArray()
        if (!saveWordString.isBlank()) {

            val words = JSON.parseArray(saveWordString, ReviewWordSimpleBean::class.java)

            words.forEach {
                val item = JSONObject()
                item.putOpt("word", it.word?.word)
                item.putOpt("exam_id", it.word?.exam_id)
                item.putOpt("errorsNum", it.wrongtimes)
                item.putOpt("time", it.time)
                array.put(item)
            }
        }

        return array

    }

    /**
     * Reads failed new-word spelling results from "spell_newword_unsucess". Each bean's wrongtime
     * is sent as errorsNum, and the SP group id is added to every item.
     */
    fun getSpellNewWordJsonArrayString(): JSONArray{

        val words = SPUtils.getString("spell_newword_unsucess", "")
        val array = JSONArray()

        if (!words.isNullOrBlank()) {

            val word = JSON.parseArray(words, SpellWordBean::class.java)
            val groupId = SPUtils.getInt("word_groupid", 0)

            word.forEach {
                val item = JSONObject()
                item.putOpt("word", it.word)
                item.putOpt("exam", it.exam)
                item.putOpt("errorsNum", it.wrongtime)
                item.putOpt("groupId", groupId)
                item.putOpt("time", it.time)
                array.put(item)
            }
        }

        return array
    }

    /**
     * The review spelling variant sends exam_id and no groupId.
     */
    fun getSpellReviewJsonArrayString(): JSONArray{

        val words = SPUtils.getString("spell_review_unsucess", "")
        val array = JSONArray()
        if (!words.isNullOrBlank()) {

            val word = JSON.parseArray(words, SpellWordBean::class.java)

            word.forEach {
                val item = JSONObject()
                item.putOpt("word", it.word)
                item.putOpt("exam_id", it.exam_id)
                item.putOpt("errorsNum", it.wrongtime)
                item.putOpt("time", it.time)
                array.put(item)
            }
        }

        return array
    }

    /**
     * The normal spelling variant sends exam without a groupId.
     */
    fun getSpellNormalJsonArray(): JSONArray{

        val words = SPUtils.getString("spell_normal_unsucess", "")

        val array = JSONArray()
        if (!words.isNullOrBlank()) {

            val word = JSON.parseArray(words, SpellWordBean::class.java)

            word.forEach {
                val item = JSONObject()
                item.putOpt("word", it.word)
                item.putOpt("exam", it.exam)
                item.putOpt("errorsNum", it.wrongtime)
                item.putOpt("time", it.time)
                array.put(item)
            }
        }

        return array

    }

    /**
     * Simple-mode items carry fixed type 0 and isReview 0, and no error count.
     */
    fun getSimpleNewWordJsonArrayString(saveWordString: String): JSONArray{

        val array = JSONArray()

        if (!saveWordString.isBlank()) {

            val words = JSON.parseArray(saveWordString, StudyWordSimpleBean::class.java)
            words.forEach {
                val item = JSONObject()
                item.putOpt("word", it.word?.word)
                item.putOpt("type", 0)
                item.putOpt("isReview", 0)
                item.putOpt("time", it.time)
                array.put(item)
            }
        }

        return array

    }

    /**
     * Same as the simple new-word builder, but with isReview 1 and the exam id under the
     * camel-case key examId.
     */
    fun getSimpleReviewJsonArrayString(saveWordString: String): JSONArray{
        val array = JSONArray()
        if (!saveWordString.isBlank()) {

            val words = JSON.parseArray(saveWordString, ReviewWordSimpleBean::class.java)

            words.forEach {
                val item = JSONObject()
                item.putOpt("word", it.word?.word)
                item.putOpt("type", 0)
                item.putOpt("isReview", 1)
                item.putOpt("examId",it.word?.exam_id)
                item.putOpt("time", it.time)
                array.put(item)
            }
        }

        return array

    }

    /**
     * Training items keep each bean's own type and model, and its error_num is sent as errorsNum.
     */
    fun getTrainJsonArray(): JSONArray{

        val words = SPUtils.getString("train_normal_unsucess", "")


        val array = JSONArray()
        if (!words.isNullOrBlank()) {

            val word = JSON.parseArray(words, TrainWordSimpleBean::class.java)

            word.forEach {
                val item = JSONObject()
                item.putOpt("word", it.word)
                item.putOpt("type", it.type)
                item.putOpt("exam", it.exam)
                item.putOpt("model", it.model)
                item.putOpt("errorsNum", it.error_num)
                item.putOpt("time", it.time)
                array.put(item)
            }
        }

        return array

    }

    /**
     * Parses meaning entries, sorts them by s, and joins each kept entry's sp and tr with a
     * newline. The final trim drops the trailing newline. Entries with no t are always kept. With
     * a word type of 1, t values "1" and "3" are also kept; with 2, "2" and "3"; with any other
     * type, only the untyped entries. For example, untyped {s 1, "v.", "Y"} plus {s 2, t "2"}
     * under type 1 gives "v.Y".
     */
    fun getTranslate(translate: String?): String? {

        val data = JSON.parseArray(translate, InterpretBean::class.java) ?: return null

        if (data.size > 1) {
            // sortWith reorders the parsed list in place, using compareValues, which puts null s
            // values first. The lambda assumes no element is null.
            data.sortWith(Comparator { p0, p1 ->

                compareValues(
                    p0!!.s,
                    p1!!.s
                )

            })
        }
        val buffer = StringBuffer()
        data.forEach {

            if (it.t == null) {
                buffer.append(it.sp + it.tr + "\n")
            } else {
                if (LoginUtils.getWordType() == 1) {

                    if (it.t == "1" || it.t == "3") {
                        buffer.append(it.sp + it.tr + "\n")
                    }

                } else if(LoginUtils.getWordType() == 2){
                    if (it.t == "2" || it.t == "3") {
                        buffer.append(it.sp + it.tr + "\n")
                    }
                }
            }

        }

        return buffer.toString().trim()

    }

    /**
     * Applies the same sort and t filter as getTranslate, but with the type passed in, and returns
     * the kept beans as a JSON array string. This is "[]" when nothing passes the filter, and null
     * when parsing gives null.
     */
    fun getTranslateWithType(translate: String?,wordType: Int?): String? {

        val data = JSON.parseArray(translate, InterpretBean::class.java)

        val dataList = arrayListOf<InterpretBean>()

        if (data == null) return null

        if (data.size > 1) {
            data.sortWith(Comparator { p0, p1 ->

                compareValues(
                    p0!!.s,
                    p1!!.s
                )

            })
        }

        data.forEach {

            if (it.t == null) {
                dataList.add(it)
            } else {
                if (wordType == 1) {

                    if (it.t == "1" || it.t == "3") {
                        dataList.add(it)
                    }

                } else if(wordType == 2){
                    if (it.t == "2" || it.t == "3") {
                        dataList.add(it)
                    }
                }
            }

        }

        return JSON.toJSONString(dataList)
    }

    /**
     * Blank or missing SP data yields null rather than an empty list.
     */
    fun readLearedListFromFile(): List<StudyWordGroupItem>? {
        val reviewWords = SPUtils.getString("word_learn_group_reviewed_word", "")
        if (!reviewWords.isNullOrBlank()) {
            return JsonParseUtils.toList(reviewWords, StudyWordGroupItem::class.java)

        }
        return null
    }

    /**
     * Blank or missing SP data yields null rather than an empty list.
     */
    fun readNewUserWord(): List<String>? {
        val reviewWords = SPUtils.getString("word_learn_newuser_learnword", "")
        if (!reviewWords.isNullOrBlank()) {
            return JsonParseUtils.toList(reviewWords, String::class.java)

        }
        return null
    }

    fun saveLearedToFile(learnedList: ArrayList<StudyWordGroupItem>) {
        val studyListJson = JsonParseUtils.toJson(learnedList)
        SPUtils.put("word_learn_group_reviewed_word", studyListJson)
    }

    fun saveNewUserWordToFile(learnedList: List<String>) {
        val studyJson = JsonParseUtils.toJson(learnedList)
        SPUtils.put("word_learn_newuser_learnword", studyJson)
    }

    /**
     * Writing an empty string makes readLearedListFromFile return null afterwards.
     */
    fun clearLearedList() {
        SPUtils.put("word_learn_group_reviewed_word", "")
    }

    /**
     * Writing an empty string makes readNewUserWord return null afterwards.
     */
    fun clearNewUserWord() {
        SPUtils.put("word_learn_newuser_learnword", "")
    }

    /**
     * A blank url invokes the callback at once, so chained playback still continues. Otherwise the
     * audio is cached as <word dir>/<name derived from url>.wav and downloaded only when that file
     * is absent. The callback is handed to the player, so if MediaPlayerManager.getInstance()
     * returns null, nothing plays and callBack never runs.
     */
    fun playVoice(url: String?, word: String, callBack: (() -> Unit)? = null) {

        if (url.isNullOrBlank()){
            callBack?.invoke()
            return
        }
        val fileName = UrlFileNameUtils.fileName(url)
        val path = AudioCacheManager.getInstance().getWordDir(word).absolutePath + File.separator + fileName + ".wav"

        val file = File(path)
        if (file.exists()) {
             MediaPlayerManager.getInstance()?.startPlay(path,callBack)
        } else {
            FileDownloadUtils.downloadsinglefile(url, path) {
                 MediaPlayerManager.getInstance()?.startPlay(path,callBack)
            }
        }
    }

    /**
     * Converts the whole group with getWordCacheList and inserts it in one insertMultiple call.
     */
    fun saveToCacheDB(list: ArrayList<StudyWordGroupItem>){

        UserDataBase.getInstance(BaseApplication.INSTANCE).wordCacheDao().insertMultiple(getWordCacheList(list))
    }

    fun test(){

    }

    /**
     * page is 1-based, pageCount is the ceiling of size / pageSize, and the last page ends at the
     * list size. For 23 items with pageSize 10, pageCount is 3, page 2 returns indices 10 to 20,
     * and page 3 or 7 returns 20 to 23. pageSize must be positive and page at least 1. The result
     * is a subList view backed by the input.
     */
    fun <T>listPage(list: List<T>, page: Int, pageSize: Int): List<T>{

        if (list.isEmpty()) return list

        val totalCount = list.size
        val pageCount: Int
        val m: Int = totalCount % pageSize
        pageCount = if (m > 0) {
            totalCount / pageSize + 1
        } else {
            totalCount / pageSize
        }

        // pages past the end are clamped to the last page
        var currentPage = page
        if (currentPage > pageCount) {
            currentPage = pageCount
        }

        val fromIndex: Int
        val toIndex: Int
        if (currentPage != pageCount) {
            fromIndex = (currentPage - 1) * pageSize
            toIndex = fromIndex + pageSize
        }else {
            fromIndex = (currentPage - 1) * pageSize
            toIndex = totalCount
        }
        return list.subList(fromIndex, toIndex)

    }

    /**
     * Thin generic wrapper over fastjson parseArray.
     */
    fun <T>fromJson(json: String?,type: Class<T>?): List<T>?{
        return JSON.parseArray(json,type)
    }

    // Property forms of the getters above, as some callers read them
    @get:JvmName("spellNewWordJsonArrayValue") val spellNewWordJsonArrayString get() = getSpellNewWordJsonArrayString()
    /**
     * Each JvmName is needed because the property's default getter would have the same JVM
     * signature as the function it calls. Every read re-queries SP and builds a new array.
     */
    @get:JvmName("spellReviewJsonArrayValue") val spellReviewJsonArrayString get() = getSpellReviewJsonArrayString()
    @get:JvmName("spellNormalJsonArrayValue") val spellNormalJsonArray get() = getSpellNormalJsonArray()
    @get:JvmName("trainJsonArrayValue") val trainJsonArray get() = getTrainJsonArray()
}
