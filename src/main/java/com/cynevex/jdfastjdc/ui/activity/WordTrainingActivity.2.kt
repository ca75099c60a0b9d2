package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.WordBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import java.util.ArrayList
import java.util.LinkedList

class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {
    companion object{
        /**
         * Page size. Inside the cacheData.run blocks below, `this.size` is the cached list's size,
         * not this constant.
         */
        private val size = 10
    }
    private var currentWord: NewWordBean?= null
    //页面展示出来的单词列表
    private var wordRoundOneList = LinkedList<NewWordBean>()
    private var updateType = -1
    private lateinit var wordRepository: WordRepository
    var parcelableInfo: IntentInfo? = null
    /**
     * 播放当前单词音频
     */
    private fun getVoicePlay(){
        if (currentWord==null){
            return
        }
        val voice = currentWord?.voice
        val word = currentWord?.word
        if (voice == null || word == null){
            return
        }
        // LoginUtils.isus chooses US or UK pronunciation. Either way, the animation stops once
        // playback finishes.
        if (LoginUtils.isus){
            StudyUtils.playVoice(voice.usname,word){
                stopLottieAnim()
            }
        }else{
            StudyUtils.playVoice(voice.ukname,word){
                stopLottieAnim()
            }
        }
    }

    /**
     * 播放单词音频
     */
    private fun getVoiceWordPlay(currentWord:NewWordBean?){
        val ivLaba1Anim = findViewById<LottieAnimationView>(R.id.iv_laba_1)
        ivLaba1Anim.F()
        //判断句子是否在播放，停止播放
        if (findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).y()){
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).o()
            findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).progress = 0f
        }
        // The speaker animation and any playing sentence animation are reset even when there is no
        // word to play.
        if (currentWord==null){
            return
        }
        val voice = currentWord?.voice
        if (voice==null){
            return
        }
        if (LoginUtils.isus){
            StudyUtils.playVoice(voice.usname,currentWord.word){
                ivLaba1Anim.o()
                ivLaba1Anim.progress = 0f
                // The sentence audio only follows the word audio when both auto voice and auto
                // sentence voice are on.
                if (LoginUtils.isAutoVoice && LoginUtils.isAutoSentenceVoice){
                    findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).also {lottie->
                        getVoiceSentencePlay(currentWord,lottie)
                    }
                }
            }
        }else{
            StudyUtils.playVoice(voice.ukname,currentWord.word){
                ivLaba1Anim.o()
                ivLaba1Anim.progress = 0f
                if (LoginUtils.isAutoVoice && LoginUtils.isAutoSentenceVoice){
                    findViewById<LottieAnimationView>(R.id.lav_exampleTv_1).also {lottie->
                        getVoiceSentencePlay(currentWord,lottie)
                    }
                }
            }
        }
    }


    /**
     * Linear scan. It returns the first entry whose word matches, or null if there is none.
     */
    private fun getWordBySucessList(wordList:LinkedList<NewWordBean>,word:String):NewWordBean?{
        for (item in wordList){
            if (item.word == word){
                return item
            }
        }
        return null
    }

    /**
     * A missing word becomes an empty string. The other fields are passed through and may be null.
     */
    private fun getWordBean(currentWord:NewWordBean?):WordBean{
        return WordBean(currentWord?.word?:"",currentWord?.new_word,
            currentWord?.voice,currentWord?.sentences,currentWord?.shortWord)
    }


    /**
     * 背词学习
     */
    private fun initByData(){
        when(parcelableInfo?.secondOrderType){
            "type_review_today_new_learn" -> {
                //今天已掌握，背词回顾
                wordRepository.getStudyBackListApi(this, LoginUtils.uid,
                    parcelableInfo?.day,
                    loadingDialog){list->
                    if (list.isNullOrEmpty()){
                        // An empty result only shows the error view. The list already on screen is
                        // left as it is.
                        findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                    }else{
                        if (findViewById<View>(R.id.error_view).visibility == View.VISIBLE){
                            findViewById<View>(R.id.error_view).visibility = View.GONE
                        }
                        //查询缓存
                        var cacheData = wordRepository.queryTrainListByTypeFromDB(updateType)
                        cacheData?.run {
                            val sucessNum = getScuessGroupNum1(this)
                            // When the getScuessGroupNum1 count equals the number of cached
                            // entries, the stored cache and the in-memory list are both cleared,
                            // so a fresh round is built from the server list.
                            if (sucessNum==this.size){
                                //清空本地缓存
                                clearCacheData()
                                cacheData.clear()
                            }
                        }
                        // This covers a null cache, an empty one, and one just cleared above. The
                        // server list is stored and used as is.
                        if (cacheData.isNullOrEmpty()){
                            initCacheAndData(list)
                        }else{
                            // Stored rows for this updateType are deleted before the merged list
                            // of server data and cache is inserted again.
                            wordRepository.deletTainLearnDataFromDB(updateType)
                            val mutiData = wordRepository.insertMutiTrainCacheByExist(list, cacheData, updateType)
                            initDataFromCache(mutiData, list)
                        }
                    }

                }
            }
            "type_back_error_book_new" , "type_back_error_book_old" -> {
                //简单回顾 -- 错题本
                val bookType = if(parcelableInfo?.sourceType == "type_back_error_book_old") 1 else 0
                wordRepository.getEasyBackBooksWrongApi(this, LoginUtils.uid,
                    bookType,parcelableInfo?.day,loadingDialog){list->
                        if (list.isNullOrEmpty()){
                            findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                        }else{
                            if (findViewById<View>(R.id.error_view).visibility == View.VISIBLE){
                                findViewById<View>(R.id.error_view).visibility = View.GONE
                            }
                            initRoundList(list)
                        }
                }
            }
            "type_back_word_book_record" -> {
                wordRepository.getStudyBackListApi(this, LoginUtils.uid,
                    parcelableInfo?.day,
                    loadingDialog){list->
                    if (list.isNullOrEmpty()){
                        findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                    }else{
                        if (findViewById<View>(R.id.error_view).visibility == View.VISIBLE){
                            findViewById<View>(R.id.error_view).visibility = View.GONE
                        }
                        initRoundList(list)
                    }
                }
            }
            "type_review_option_word" -> {
                //智能选择 -- 按自选单词
                initOptionList(parcelableInfo?.arrayListText)
                // This branch makes no network call. The list comes from the intent's
                // arrayListText, then paging starts.
                pagingData(true,true)
            }
            else -> {
                wordRepository.getReviewBackListApi(this, LoginUtils.uid,loadingDialog){list->
                    if (list.isNullOrEmpty()){
                        findViewById<View>(R.id.error_view).visibility = View.VISIBLE
                    }else{
                        if (findViewById<View>(R.id.error_view).visibility == View.VISIBLE){
                            findViewById<View>(R.id.error_view).visibility = View.GONE
                        }
                        //查询缓存
                        var cacheData = wordRepository.queryTrainListByTypeFromDB(updateType)
                        cacheData?.run {
                            val sucessNum = getScuessGroupNum1(this)
                            // Same rule as the review branch: a cache counted as fully successful
                            // is dropped so a new round starts.
                            if (sucessNum==this.size){
                                //清空本地缓存
                                clearCacheData()
                                cacheData.clear()
                            }
                        }
                        if (cacheData.isNullOrEmpty()){
                            initCacheAndData(list)
                        }else{
                            // Old rows for updateType are removed before the merge insert, as in
                            // the review branch.
                            wordRepository.deletTainLearnDataFromDB(updateType)
                            val mutiData = wordRepository.insertMutiTrainCacheByExist(list, cacheData, updateType)
                            initDataFromCache(mutiData, list)
                        }
                    }
                }
            }
        }
    }
    /**
     * A null or empty list stores nothing and builds no round.
     */
    private fun initCacheAndData(arrayList:ArrayList<NewWordBean>?){
        if (arrayList.isNullOrEmpty()){
            return
        }
        wordRepository.insertMultiTrainLearnListDB(arrayList, updateType)
        initRoundList(arrayList)
    }
}
