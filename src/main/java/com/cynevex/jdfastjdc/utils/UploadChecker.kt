/*
 * Retries sending study data that was saved locally because an earlier report did not go through:
 * new-word and review scripts, spelling results and training results. Each kind waits under its
 * own SPUtils string key, where a non-empty value means data is still pending. Each upload clears
 * its key to "" only in its success lambda, so a failed request leaves the data in place for the
 * next call. The doCheck methods only read these keys. The upload methods post the data through
 * apiService() and report to caller callbacks with 0 from the first lambda, 1 after success or
 * dispatch, and 2 when nothing was pending.
 */
package com.cynevex.jdfastjdc.utils

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.ApiServerHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.StudyWordSimpleBean
import com.cynevex.jdfastjdc.net.bean.UpStartWordsBean
import com.cynevex.jdfastjdc.net.bean.UploadLearnStepBean
import com.cynevex.jdfastjdc.net.eum.GuideType
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity
import com.cynevex.jdfastjdc.sdk.oss.OssServiceManager
import com.jeremyliao.liveeventbus.LiveEventBus

object UploadChecker {
    /**
     * A negative group counts as complete: -1 gives 1, while 0 or 3 gives 0.
     */
    private fun getIsComplete(group: Int): Int {
        return if (group < 0) 1 else 0
    }

    /**
     * Every value other than 0, 1 or 2 lands in box 4, including the negative groups that
     * getIsComplete marks complete. For example, -1 gives 4 and 7 gives 4.
     */
    private fun getBoxIndex(group: Int): Int {
        return when(group){
            0->{//第一盒
                1
            }
            1->{//第二盒
                2
            }
            2->{//第三盒
                3
            }
            else->{//第四盒
                4
            }
        }
    }

    /**
     * Only exactly 1 maps to true; 0, 2 and negative values all give false.
     */
    private fun getBooleanStatus(smple: Int): Boolean {
        return smple==1
    }

    /**
     * Builds one end record per learn row, in row order. The timestamp is whole seconds, read
     * again for each row. The group id comes from the "word_groupid" preference (0 if unset)
     * rather than from the row. The exam id is always "0", and a null exam or word becomes "".
     */
    private fun getUploadLearnListEnd(studyProgressList: List<WordLearnEntity>): List<UpStartWordsBean> {
        val wordGroup = SPUtils.getInt("word_groupid", 0)
        var ret =  mutableListOf<UpStartWordsBean>()
        studyProgressList.forEach {
            val single = UpStartWordsBean(getBoxIndex(it.group),System.currentTimeMillis()/1000,it.wrongtimes,it.exam?:"","0",
                        wordGroup,
                        getIsComplete(it.group),
                        getBooleanStatus(it.isSmple),it.round,it.word?:"")
            ret.add(single)
        }
        return ret
    }

    /**
     * Same mapping as the learn version, except that exam id and group id come from each review
     * row, with a null exam_id sent as "".
     */
    private fun getUploadReviewListEnd(studyProgressList: List<WordReviewEntity>):List<UpStartWordsBean>{
        var ret =  mutableListOf<UpStartWordsBean>()
        studyProgressList.forEach {
            val single = UpStartWordsBean(getBoxIndex(it.group),System.currentTimeMillis()/1000,it.wrongtimes,it.exam?:"",it.exam_id?:"",
                        it.groupId,
                        getIsComplete(it.group),
                        getBooleanStatus(it.isSmple),it.round,it.word?:"")
            ret.add(single)
        }
        return ret
    }


    /**
     * Uses isNullOrBlank, so a whitespace-only value counts as nothing pending here.
     * doCheckUnTrainWord uses TextUtils.isEmpty, which treats "  " as pending.
     */
    fun doCheckSpellNormal():Boolean{
        return SPUtils.getString("spell_normal_unsucess", "").isNullOrBlank()
    }

    fun doCheckUnTrainWord():Boolean{
        return TextUtils.isEmpty(SPUtils.getString("train_normal_unsucess", ""))
    }
    /**
     * True only when all seven keys are empty. The training key is not checked, so pending
     * training data does not make this false.
     */
    fun doCheckUnUploadWord():Boolean{
        val wordUnupload = SPUtils.getString("word_unupload_sucess", "")
        val wordSimple = SPUtils.getString("word_simple_unsucess", "")
        val wordReviewUnupload = SPUtils.getString("word_review_unupload_sucess", "")
        val wordReviewSimple = SPUtils.getString("word_review_simple_unsucess", "")
        val spellNewword = SPUtils.getString("spell_newword_unsucess", "")
        val spellReview = SPUtils.getString("spell_review_unsucess", "")
        val spellNormal = SPUtils.getString("spell_normal_unsucess", "")

        return TextUtils.isEmpty(wordUnupload) && TextUtils.isEmpty(wordSimple)
                && TextUtils.isEmpty(wordReviewUnupload) && TextUtils.isEmpty(wordReviewSimple)
                && TextUtils.isEmpty(spellNewword) && TextUtils.isEmpty(spellReview) && TextUtils.isEmpty(spellNormal)
    }
/**
    点击学习/复习,新词的提交剧本，复习的提交剧本,听时拼写
 */
fun uploadAllData(
    context: Context,
    studyClickFun:(Int)->Unit,
    reviewClickFun:(Int)->Unit
){
    val wordUnupload = SPUtils.getString("word_unupload_sucess", "")
    val wordSimple = SPUtils.getString("word_simple_unsucess", "")
    val wordReviewUnupload = SPUtils.getString("word_review_unupload_sucess", "")
    val wordReviewSimple = SPUtils.getString("word_review_simple_unsucess", "")
    val spellNewword = SPUtils.getString("spell_newword_unsucess", "")
    val spellReview = SPUtils.getString("spell_review_unsucess", "")
    val spellNormal = SPUtils.getString("spell_normal_unsucess", "")
    val trainNormal = SPUtils.getString("train_normal_unsucess", "")
    // A callback receives 1 at once when its category is empty; otherwise the upload calls it
    // later with 0 or 1. None of these requests waits for another, so callbacks can arrive in any
    // order.
    if(wordUnupload.isNullOrBlank() && wordSimple.isNullOrBlank()){//新词剧本都提交完了
        studyClickFun.invoke(1)
    }else{
        uploadNewWord(context,studyClickFun)
    }
    if(wordReviewUnupload.isNullOrBlank() && wordReviewSimple.isNullOrBlank()){//复习剧本都提交完了
        reviewClickFun.invoke(1)
    }else{
        uploadReviewWord(context,reviewClickFun)
    }
    // Spelling and training uploads take no callback. Their outcome shows only in whether their
    // key was later cleared.
    if(!TextUtils.isEmpty(spellNewword)){
        uploadSpellNewWord(context)
    }
    if(!TextUtils.isEmpty(spellReview)){
        uploadSpellReview(context)
    }
    if(!TextUtils.isEmpty(spellNormal)){
        uploadSpellNormal(context)
    }
    if(!TextUtils.isEmpty(trainNormal)){
        uploadTrainningWords(context)
    }
}

//提交新词
fun uploadNewWord(context:Context,clickFun:(Int)->Unit){
    // There is no emptiness check here, so both strings are posted even when blank; the "?: \"\""
    // only guards against null.
    val wordUnupload = SPUtils.getString("word_unupload_sucess", "")
    val wordSimple = SPUtils.getString("word_simple_unsucess", "")
    apiService().postStudyReportNew(LoginUtils.getUid(),0,
        StudyUtils.getSimpleNewWordJsonArrayString(wordSimple ?: ""),
        StudyUtils.getJsonArrayNewWordString(wordUnupload ?: "")
    )
        .onCallback(context,null,false,null,{
            clickFun.invoke(0)
        },{
            // The keys are cleared only in this lambda, so when the other lambda runs the data
            // stays stored for a retry.
            SPUtils.put("word_unupload_sucess","")
            SPUtils.put("word_simple_unsucess","")
            // Missing counts fall back to 0, so a response without data sets the local counters to
            // 0.
            LoginUtils.setTodayWordNumber(it.data?.todayStudyNumber?:0)
            LoginUtils.setLearnedWordNumber(it.data?.learned_number?:0)
            UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data?.totalMelonSeeds)
            // Observers of "word_learnnum_change" refresh on this post; 1 is the only value ever
            // posted here.
            LiveEventBus.get<Int>("word_learnnum_change").post(1)
            clickFun.invoke(1)
        })
}

//提交复习
fun uploadReviewWord(context: Context,clickFun:(Int)->Unit){
    val wordReviewUnupload = SPUtils.getString("word_review_unupload_sucess", "")
    val wordReviewSimple = SPUtils.getString("word_review_simple_unsucess", "")
    // Returns without invoking clickFun, so a caller gets no callback when nothing is pending.
    if(wordReviewUnupload.isNullOrBlank() && wordReviewSimple.isNullOrBlank()){
        return
    }
    val groupId = StudyUtils.getGroupId(wordReviewUnupload,wordReviewSimple)
    apiService().postReviewReportNew(
        LoginUtils.getUid(),0,groupId,
        StudyUtils.getSimpleReviewJsonArrayString(wordReviewSimple!!),
        StudyUtils.getJsonArrayReviewString(wordReviewUnupload!!)
    )
        .onCallback(context,null,false,null,{
            clickFun.invoke(0)
        },{
            SPUtils.put("word_review_unupload_sucess","")
            SPUtils.put("word_review_simple_unsucess","")
            // Unlike new words, only today's review count is updated; there is no learned-total
            // update.
            UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data?.totalMelonSeeds)
            LoginUtils.setTodayReviewNumber(it.data?.todayReviewNumber?:0)
            LiveEventBus.get<Int>("word_reviewnum_change").post(1)
            clickFun.invoke(1)
        })
}

//听时拼写中的新词
fun uploadSpellNewWord(context: Context){
    // The stored "spell_newword_unsucess" value is never read here; the body comes from
    // StudyUtils.getSpellNewWordJsonArrayString() called with no arguments.
    apiService().getStudySpellSuccessApi(
        LoginUtils.getUid(),0,
        StudyUtils.getSpellNewWordJsonArrayString()
    )
        .onCallback(context,null,false,null,{
        },{
            // The first lambda is empty, so when it runs the key stays set and uploadAllData sends
            // it again next time.
            SPUtils.put("spell_newword_unsucess","")
        })
}

//听时拼写中的复习
fun uploadSpellReview(context: Context){
    val spellReview = SPUtils.getString("spell_review_unsucess", "")
    // Only the group id comes from the stored string; the body is built separately by
    // StudyUtils.getSpellReviewJsonArrayString().
    val spellGroupId = StudyUtils.getSpellGroupId(spellReview)
    apiService().getReviewSpellSuccessApi(
        LoginUtils.getUid(),0,spellGroupId,
        StudyUtils.getSpellReviewJsonArrayString()
    )
        .onCallback(context,null,false,null,{
        },{
            SPUtils.put("spell_review_unsucess","")
        })
}

//普通时拼写
fun uploadSpellNormal(context: Context){
    apiService().reportNormalSpell(
        LoginUtils.getUid(),
        StudyUtils.getSpellNormalJsonArray()
    ).onCallback(context,null,false,null,{

    },{
        // The key is cleared only when this lambda runs; the empty first lambda leaves it for a
        // later retry.
        SPUtils.put("spell_normal_unsucess","")
    })
}

//每日三省
fun uploadThreeTrainning(context: Context,clickFun:(Int)->Unit){
    // Codes: 2 when nothing is pending, 1 right after dispatch, and 0 from the first lambda, which
    // can arrive after the 1 has already been delivered.
    val trainNormal = SPUtils.getString("train_normal_unsucess", "")
    if(trainNormal.isNullOrBlank()){//全部提交了
        clickFun.invoke(2)
    }else{
        apiService().reportStudyTrainApi(
            LoginUtils.getUid(),
            StudyUtils.getTrainJsonArray())
            .onCallback(context,null,false,null,{
                clickFun.invoke(0)
            },{
                SPUtils.put("train_normal_unsucess","")
            })
        // Runs before any response, so 1 only means the request was sent, not that it succeeded.
        clickFun.invoke(1)
    }
}

//仅仅提交三省的未上传数据
fun uploadTrainningWords(context: Context){
    // Sends the same request as uploadThreeTrainning but reports nothing back; uploadAllData calls
    // it.
    apiService().reportStudyTrainApi(
        LoginUtils.getUid(),
        StudyUtils.getTrainJsonArray())
        .onCallback(context,null,false,null,{
        },{
            SPUtils.put("train_normal_unsucess","")
        })
}


/**
 * Reports 2 when no new-word script is pending. Otherwise it may first report the study guide as
 * finished and upload a stage snapshot, then posts the scripts, with 0 or 1 following from the
 * response.
 */
fun uploadUnSucessNewWord(context: Context,clickFun:(Int)->Unit){
    val wordUnupload = SPUtils.getString("word_unupload_sucess", "")
    val wordSimple = SPUtils.getString("word_simple_unsucess", "")
    if(wordUnupload.isNullOrBlank() && wordSimple.isNullOrBlank()){//新词剧本都提交完了
        clickFun.invoke(2)
    }else{
        UserInfoUtils.readGuid()?.let {bean->
            if(bean.study==0){
                val singleList = JSON.parseArray(wordUnupload, StudyWordSimpleBean::class.java)
                if(singleList != null && singleList.isNotEmpty() && singleList.size>=3){ //满三个时提交新手引导结束
                    ApiServerHelper.INSTANCE.reportGuideEndApi(context,GuideType.STUDY){
                        bean.study = 1
                        UserInfoUtils.saveGuidToFile(bean)
                    }
                }
             }
        }
        // A non-empty "word_step_upload_learn" holds a stage start snapshot that still needs an
        // end snapshot uploaded.
        val stepLearn  = SPUtils.getString("word_step_upload_learn")//查看是否要提交阶段数据
        if(!TextUtils.isEmpty(stepLearn)){
            val startData = JSON.parseObject(stepLearn,UploadLearnStepBean::class.java)
            val studyProgressList = UserDataBase.getInstance(BaseApplication.INSTANCE).wordLearnDao().queryAll()
            // endWords is replaced with every current row of the learn table, built by
            // getUploadLearnListEnd.
            startData.endWords = getUploadLearnListEnd(studyProgressList)
            val strList = JSON.toJSONString(startData)
            // Type 0 marks learn data, and review uses 1. The key is cleared only inside the
            // completion lambda, so a snapshot that is not cleared is rebuilt and sent on the next
            // call.
            OssServiceManager.uploadToOss(context, strList, 0) {
                    SPUtils.put("word_step_upload_learn","")
            }
        }

        // The script report is posted right after starting the OSS upload, without waiting for it
        // to finish.
        apiService().postStudyReportNew(LoginUtils.getUid(),0,
                    StudyUtils.getSimpleNewWordJsonArrayString(wordSimple ?: ""),
                    StudyUtils.getJsonArrayNewWordString(wordUnupload ?: "")
        ).onCallback(context,null,false,null,{
                    clickFun.invoke(0)
        },{
                    SPUtils.put("word_unupload_sucess","")
                    SPUtils.put("word_simple_unsucess","")
                    LoginUtils.setTodayWordNumber(it.data?.todayStudyNumber?:0)
                    LoginUtils.setLearnedWordNumber(it.data?.learned_number?:0)
                    UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data?.totalMelonSeeds)
                    LiveEventBus.get<Int>("word_learnnum_change").post(1)
                    clickFun.invoke(1)
        })
    }
}

fun uploadUnSucessReview(context: Context,clickFun:(Int)->Unit){
    val wordReviewUnupload = SPUtils.getString("word_review_unupload_sucess", "")
    val wordReviewSimple = SPUtils.getString("word_review_simple_unsucess", "")
        if(wordReviewUnupload.isNullOrBlank() && wordReviewSimple.isNullOrBlank()){//复习剧本都提交完了
            clickFun.invoke(2)
        }else{
            // The group id is taken from the stored strings before the stage snapshot is read, and
            // is then passed to postReviewReportNew.
            val groupId = StudyUtils.getGroupId(wordReviewUnupload,wordReviewSimple)
            val stepReview  = SPUtils.getString("word_step_upload_review")
            if(!TextUtils.isEmpty(stepReview)){
                val stepData = JSON.parseObject(stepReview,UploadLearnStepBean::class.java)
                val studyProgressList = UserDataBase.getInstance(BaseApplication.INSTANCE).wordReviewDao().queryAll()
                // endWords is filled from every current row of the review table via
                // getUploadReviewListEnd.
                stepData.endWords = getUploadReviewListEnd(studyProgressList)
                val strList = JSON.toJSONString(stepData)
                OssServiceManager.uploadToOss(context, strList, 1) { //上传阶段数据
                    SPUtils.put("word_step_upload_review","")
                }
            }
            apiService().postReviewReportNew(
                LoginUtils.getUid(),0,
                groupId,
                StudyUtils.getSimpleReviewJsonArrayString(wordReviewSimple!!),
                StudyUtils.getJsonArrayReviewString(wordReviewUnupload!!)
            ).onCallback(context,null,false,null,{
                clickFun.invoke(0)
            },{
                // As with new words, clearing happens only in this lambda, so the other lambda
                // leaves both review keys for a retry.
                SPUtils.put("word_review_unupload_sucess","")
                SPUtils.put("word_review_simple_unsucess","")
                UIRefreshHelper.INSTANCE.toCheeseAndDebris(it.data?.totalMelonSeeds)
                LoginUtils.setTodayReviewNumber(it.data?.todayReviewNumber?:0)
                LiveEventBus.get<Int>("word_reviewnum_change").post(1)
                clickFun.invoke(1)
            })
        }
}

fun uploadUnSucessSpellNormal(context: Context,clickFun:(Int)->Unit){
    val spellNormal = SPUtils.getString("spell_normal_unsucess", "")
    if(spellNormal.isNullOrBlank()){//全部提交了
        clickFun.invoke(2)
    }else{
        apiService().reportNormalSpell(
            LoginUtils.getUid(),
            StudyUtils.getSpellNormalJsonArray())
            .onCallback(context,null,false,null,{
                clickFun.invoke(0)
            },{
                SPUtils.put("spell_normal_unsucess","")
            })
        // Like uploadThreeTrainning, 1 is sent as soon as the request is dispatched, and the first
        // lambda may still send 0 later.
        clickFun.invoke(1)
    }
}

}
