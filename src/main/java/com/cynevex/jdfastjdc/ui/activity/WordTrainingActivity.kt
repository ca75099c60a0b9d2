package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.setAPngImageWithAsset
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.net.bean.ShortWordBean
import com.cynevex.jdfastjdc.net.bean.SpellWordBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import com.cynevex.jdfastjdc.net.bean.WordQueryBean
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import com.cynevex.jdfastjdc.utils.WordLayout
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import eventbus.BusEventHelper
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick,  OnSingleClickListener {

    private var currentWord: NewWordBean? = null
    private var isDetail = false
    private var isPageStatus = 0
    private var isright = 0
    private var loadState = 0
    var parcelableInfo: IntentInfo? = null
    private var pauseTime = 0L
    private var resumeTime = 0L
    private var time = 0L
    private var totalNum = 0
    private lateinit var wordDetailLayout: WordDetailLayout
    private var wordViewBean: WordViewBean? = null
    private var wordRoundOneList = LinkedList<NewWordBean>()
    private var wordSimpleUnSucessList = ArrayList<NewWordBean>()

    var wordSucessList=ArrayList<NewWordBean>()
    var detailword=""
    var choosedWrongWord=""
    private var page=1
    private var updateType = 0
    private lateinit var wordRepository: WordRepository

    var isError = false


    /**
     * Right answers are stored as page status 3 and wrong ones as 2; an update type of 0 or less
     * means this session keeps no record cache, so nothing is written.
     */
    private fun cacheDetailStatus(word: String,isright:Int){
        if(updateType<=0)
            return


        val trainLearnEntity = wordRepository.queryTainLearnWordFromDB(word, updateType)
        if(trainLearnEntity==null)return
        trainLearnEntity.pageStatus=if(isright==1) 3 else 2
        trainLearnEntity.detailword=word
        wordRepository.updateTainLearnWordFromDB(trainLearnEntity)
    }

    /**
     * Removes every cached record of this session's update type.
     */
    private fun clearCacheData(){
        if(updateType<=0)
            return
        wordRepository.deletTainLearnDataFromDB(updateType)
    }

    /**
     * When the check passes the callback gets position 1 at once; otherwise the position comes
     * from the upload step.
     */
    private fun doUploadDataCheck(function:(position:Int)->Unit){
        if(UploadChecker.doCheckUnTrainWord()){
            function(1)
        }else{
            UploadChecker.uploadThreeTrainning(this) {
                function(it)
            }
        }
    }

    /**
     * The status is cached at once, while the follow-up runs after a 500 ms pause on the main
     * thread; as it is tied to lifecycleScope, it is dropped if the activity is destroyed first.
     */
    private fun chooseWordRight(currentWord: NewWordBean?){
        isright=1
        val word = currentWord?.word ?: ""
        cacheDetailStatus(word,isright)

        lifecycleScope.launch{
            delay(500)
            withContext(Dispatchers.Main){
                chooseWordRightBody(this@WordTrainingActivity, currentWord)
            }
        }
    }


    /**
     * The wrong count raised here later becomes the spell status in getSpellList.
     */
    private fun chooseWordWong(currentWord: NewWordBean?, word: String){
        isright=0
        if(currentWord!=null){
            currentWord.chooseWrongWord = word
            currentWord.wrongtimes+=1
        }
        val word1 = currentWord?.word ?: ""
        updateWrongStatus(word1,word)
    }

    private fun cacheChoosedWrongWord(wrongWord: String){
        val word = choosedCenterWord?.word ?: ""
        // Only kept while in error state and the centred word is the one shown in detail.
        if(isError&&TextUtils.equals(word,detailword)){
            choosedWrongWord=wrongWord
        }
    }


    /**
     * Marks the record as clicked with page status 2 and keeps the wrong option chosen.
     */
    private fun updateWrongStatus(word: String,wordWrong: String){
        if(updateType<=0)
            return
        val trainLearnEntity = wordRepository.queryTainLearnWordFromDB(word, updateType)
        if(trainLearnEntity==null)return

        trainLearnEntity.pageStatus=2
        trainLearnEntity.isclick=true
        trainLearnEntity.chooseWrongWord=wordWrong

        wordRepository.updateTainLearnWordFromDB(trainLearnEntity)
    }


    /**
     * Each finished word counts 2 and the current word, if answered right and shown in detail,
     * adds 1; e.g. 3 finished words plus a right answer in detail gives 7.
     */
    private fun countNumber(): Int {
        var num=wordSucessList.size*2
        if(currentWord!=null&& getIsInDeail()){
            if(isright==1){
                num+=1
            }
        }
        return num
    }

    /**
     * new_word is the state before the toggle: 1 un-collects and sets 0, anything else collects
     * and sets 1. The bean and the local learn record are both flipped to match.
     */
    private fun addCollectApi(currentWord: NewWordBean?, new_word: Int) {
        val word = currentWord?.word

        apiService().setNewwordApi(LoginUtils.uid, word, new_word)
            .onCallback(this@WordTrainingActivity) {
                StudyUtils.collectWord(this@WordTrainingActivity, listOf(word!!), new_word)
                BusEventHelper.get("new_word_change").post(0)
                if (new_word == 1) {
                    StudyUtils.animisCollectPlay(findViewById<LottieAnimationView>(R.id.collectIv), false)
                    currentWord?.new_word = 0
                } else {
                    StudyUtils.animisCollectPlay(findViewById<LottieAnimationView>(R.id.collectIv), true)
                    currentWord?.new_word = 1
                    ToastUtils.toast("已收藏到生词本")
                }

                // The saved current-page word is only refreshed when one is already stored.
                if (!TextUtils.isEmpty(SPUtils.getString("word_learn_page_current"))) {
                    SPUtils.put("word_learn_page_current", getStringWord(currentWord!!))
                }
                val wordEntity = userDataBase.wordLearnDao().query(word)
                if (wordEntity != null) {
                    if (new_word == 1) {
                        wordEntity.isnewowrd = 0
                    } else {
                        wordEntity.isnewowrd = 1

                    }
                    userDataBase.wordLearnDao().update(wordEntity)
                }
            }

    }


    /**
     * With no finished words this falls back to stored spell records of status "2" and closes the
     * activity if there are none. Words without spell info are skipped, and the list is reversed
     * before it is handed over.
     */
    fun startSpell() {
        val dataService = ArrayList<Parcelable>()

        if (wordSucessList.isEmpty()) {
            val spellSystemWrongList = userDataBase.spellWordDao().queryForWord("2")
            if (spellSystemWrongList.isEmpty()) {
                finish()
                return
            }

            for (item in spellSystemWrongList) {
                val querySpellWord = userDataBase.wordInfoDao().querySpellWord(item.word)
                if (querySpellWord != null) {
                    querySpellWord.word = item.word
                    querySpellWord.spell_status = item.status.toString()
                    dataService.add(querySpellWord)
                }

            }

        } else {
            for (item in wordSucessList) {
                val word = userDataBase.wordInfoDao().querySpellWord(item.word)
                if (word != null) {
                    word.word = item.word
                    word.spell_status = "2"
                    dataService.add(word)
                }
            }
        }
        dataService.reverse()
        val intent = Intent(this@WordTrainingActivity, SpellWordActivity::class.java)
        intent.putParcelableArrayListExtra("word", dataService)
        val intentInfo = IntentInfo(
            sourceType, "",
            "", null
        )
        intent.putExtra("info", intentInfo)
        startActivity(intent)
    }

    /**
     * Plays only when auto voice is on, using the US or UK recording by the user's setting;
     * nothing plays if the voice or word is null.
     */
    private fun getVoiceAutoPlay(currentWord: NewWordBean?, lottie: LottieAnimationView?) {
        if (LoginUtils.isAutoVoice()) {
            lottie?.F()
            val voicebean = currentWord?.voice
            val word = currentWord?.word
            if (voicebean != null && word != null) {
                if (LoginUtils.isus) {
                    StudyUtils.playVoice(voicebean.usname, word)
                } else {
                    StudyUtils.playVoice(voicebean.ukname, word)
                }
            }
        }
    }

    /**
     * Unlike the auto-play variant this ignores the auto voice setting, but does nothing without a
     * view.
     */
    private fun getBigVoiceAutoPlay(currentWord: NewWordBean?, currentLottieView: ImageView?) {
        if (currentLottieView != null) {
            currentLottieView.setAPngImageWithAsset(this, "apng/voice.png", 2)
            val voicebean = currentWord?.voice
            val word = currentWord?.word
            if (voicebean != null && word != null) {
                if (LoginUtils.isus) {
                    StudyUtils.playVoice(voicebean.usname, word)
                } else {
                    StudyUtils.playVoice(voicebean.ukname, word)
                }
            }
        }
    }


    internal fun getSpellList(): java.util.ArrayList<SpellWordBean> {
        val arrayListOf = arrayListOf<SpellWordBean>()
        for (item in wordSucessList) {
            val bean = SpellWordBean(item.word, status = item.wrongtimes)
            arrayListOf.add(bean)
        }
        return arrayListOf
    }

    /**
     * Entries without options are skipped; trans_info is rebuilt from all_trans_info for the
     * current word type, overwriting the previous value.
     */
    private fun changePreDataByType(wordPreDataList: ArrayList<WordPreDataBaseBean>) {

        for (item in wordPreDataList) {
            val options = item.options
            if (options == null)
                continue
            for (optionItem in options) {
                optionItem.trans_info = StudyUtils.getTranslateWithType(optionItem.all_trans_info, LoginUtils.wordType)
            }
        }

    }

    private fun changeDataByType(wordRoundList: MutableList<NewWordBean>) {
        for (item in wordRoundList) {
            formContentByType(item)
        }
    }

    /**
     * A t of null or 0 is always kept; word type 1 keeps t 1 or 3, every other word type keeps 2
     * or 3, so 3 shows under both. Missing source lists leave empty lists rather than null.
     */
    private fun formContentByType(item: NewWordBean) {
        val arrayList = arrayListOf<SentencesBean>()
        if (item.allSentences != null) {
            for (sententceItem in item.allSentences!!) {
                val t = sententceItem.t
                if (t == 0 || t == null) {
                    arrayList.add(sententceItem)
                } else if (LoginUtils.wordType != 1) {
                    if (t == 2 || t == 3)
                        arrayList.add(sententceItem)
                } else if (t == 1 || t == 3) {
                    arrayList.add(sententceItem)
                }

            }
        }
        item.sentences = arrayList

        val arrayList2 = arrayListOf<ShortWordBean>()
        if (item.allShortWord != null) {
            for (shortItem in item.allShortWord!!) {
                var t= shortItem.t
                if (t == 0 || t == null) {
                    arrayList2.add(shortItem)
                } else if (LoginUtils.wordType != 1) {
                    if (t == 2 || t == 3)
                        arrayList2.add(shortItem)
                } else if (t == 1 || t == 3) {
                    arrayList2.add(shortItem)
                }

            }
        }
        item.shortWord = arrayList2

    }

    /**
     * Peeks at the head without removing it; null when the round is empty.
     */
    private fun getCurrentRoundWord(): NewWordBean? {
        var newWordBean: NewWordBean? = null
        if (!wordRoundOneList.isEmpty()) {

            newWordBean = wordRoundOneList.first

        }
        return newWordBean
    }

    /**
     * First entry whose word matches, or null if none does.
     */
    private fun getCurrentPreData(wordPreDataList: ArrayList<WordPreDataBaseBean>, currentWord: NewWordBean): WordPreDataBaseBean? {

        for (item in wordPreDataList) {
            if (item.word == currentWord.word)
                return item
        }
        return null

    }

    /**
     * Takes the last element's index plus 1, so the list must be ordered by index; an empty list
     * gives 0.
     */
    private fun getMaxIndex(wordList: LinkedList<NewWordBean>) :Int{
        return if (!wordList.isEmpty()) {
            wordList.last.index+1

        }else {
            0
        }
    }

    private fun getModelLayout(): WordLayout {
        return when (parcelableInfo?.sourceType) {
            "type_training_listener_from_choose_meaning" -> WordLayout.NWORD_TRANSLATE
            "type_training_look_from_choose_meaning" -> WordLayout.NSPEAK_TRANSLATE
            else -> WordLayout.NTRANSLATE_WORD
        }
    }

    // Maps the training source and review kind to the cache type of the training records
    private fun getUpdateType(): Int {
        // Any other second order type gives 0, which turns off the record cache in the helpers
        // above.
        return when(parcelableInfo?.sourceType){
            "type_training_look_from_choose_meaning"->{
                when(parcelableInfo?.secondOrderType){
                    "type_review_today_new_learn"->9
                    "type_review_today_review"->10
                    else ->0
                }
            }
            "type_training_listener_from_choose_meaning"->{
                when(parcelableInfo?.secondOrderType){
                    "type_review_today_new_learn"->7
                    "type_review_today_review"->8
                    else ->0
                }
            }
            else ->{
                when(parcelableInfo?.secondOrderType){
                    "type_review_today_new_learn"->11
                    "type_review_today_review"->12
                    else ->0
                }
            }
        }
    }

    /**
     * Every fragment must carry a "status" string argument, else this throws.
     */
    private fun getNowFragment(
        mFragments: MutableList<Fragment>,
        title: String
    ): Fragment? {
        for (fragment in mFragments) {
            var bundle = fragment.arguments
            var status = bundle?.getString("status")!!
            if (status == title) {
                return fragment
            }
        }
        return null
    }


    /**
     * Counts the records whose group is 1.
     */
    private fun getScuessGroupNum1(mlist: MutableList<WordTrainingLearnEntity>): Any {
        var num=0
        for (item in mlist){
            if(item.group==1)
                num++
        }
        return num

    }

    private fun getStringWord(currentWord: NewWordBean): String? {
        return currentWord.word
    }

    override fun onSingleClick(v: View) {
    }


    /**
     * Each word's options are sent as a JSON string.
     */
    private fun getSimpleQueryList(studyProgressList: List<NewWordBean>): List<WordQueryBean> {
        val queryList=ArrayList<WordQueryBean>()

        for (item in studyProgressList){
            queryList.add(WordQueryBean(item.word,JSON.toJSONString(item.options)))
        }
        return queryList
    }

    companion object {
        private const val size = 10
        private const val REQUEST_SIZE = 5
    }


}
