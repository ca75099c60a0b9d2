package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.jallelin.common.ccc.config.MConstant
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.SceneFloorListBean
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.net.bean.UserScenceBean
import com.cynevex.jdfastjdc.ui.dialog.MainNewUserTaskView
import com.cynevex.jdfastjdc.utils.FileDownloadUtils
import com.cynevex.jdfastjdc.utils.GZipUtil
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import com.cynevex.jdfastjdc.utils.scene.SceneManagerUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.widget.NLImageView

class MainActivityNew : BaseActivity(), SceneManagerUtils.OnItemClick, OnSingleClickListener,
    View.OnTouchListener {
    companion object {
        /**
         * Kept in the companion so it is shared across instances; reportDailyTask sets it to true.
         */
        var isEnterWord = false
    }


    /**
     * Null whenever the new-user task popup is not showing.
     */
    private var taskNewUserDialog: BasePopupView? = null

    /**刷新用户数据***/
    private fun refreshStaticValue(
        data: UserBean
    ) {
        LoginUtils.qqnum = data.config?.qq ?: ""
        LoginUtils.qqgroupkey = data.config?.qqkey ?: ""
        LoginUtils.wechat = data.config?.wechat ?: ""
        LoginUtils.ksid = data.config?.ksid.toString()
        LoginUtils.ksurl = data.config?.ksurl.toString()
        LoginUtils.dyid = data.config?.dyid.toString()
        LoginUtils.dyurl = data.config?.dyurl.toString()
        LoginUtils.xhsid = data.config?.xhsid.toString()
        LoginUtils.xhsurl = data.config?.xhsurl.toString()
        LoginUtils.bgMusic = data.set?.bg_music ?: 1
        LoginUtils.sound = data.set?.sound ?: 0
        LoginUtils.touch = data.set?.touch ?: 0
        // A missing ad_push is treated as 0, so privacy recommendation stays off unless the server
        // sends exactly 1.
        LoginUtils.enableADPrivacyRecommand = data.set?.ad_push ?: 0 == 1
        LoginUtils.leftReviewNumber = data.leftReviewNumber ?: 0
        LoginUtils.todayReviewNumber = data.todayReviewNumber ?: 0
        LoginUtils.todayWordNumber = data.todayWordNumber ?: 0
        LoginUtils.groupSurplus = data.groupSurplus
        LoginUtils.sound = data.set?.sound ?: 0
        // The set block must be present; the !! throws here when it is null, and auto_voice below
        // has the same requirement.
        LoginUtils.dailyWordsNumber = data.set!!.daily_words_number ?: 0
        LoginUtils.isus = (data.set?.voice_type ?: 0) == 0
        LoginUtils.autoVoice = data.set?.auto_voice!! == 1
        LoginUtils.melon_seeds = data.melon_seeds?.toInt()
        LoginUtils.debris = data.debris?.toInt()
        LoginUtils.exam = data.isExam ?: 0
        LoginUtils.identity = data.isIdentity ?: 0
        LoginUtils.shareReward = data.shareReward ?: 60
        LoginUtils.shareApp = data.isShareApp ?: 0
        LoginUtils.studyDay = data.studyDay ?: 0
        LoginUtils.autoSentenceVoice = (data.set?.sentences_voice?:0) == 1
        // A user without idcode throws here, before any view below is updated.
        LoginUtils.idCode = data.idcode!!
        LoginUtils.nickName = data.nickname
        LoginUtils.avatarBoxColor = data.headframe?.bg_color
        LoginUtils.avatar = data.avatar
        LoginUtils.avatarBox = data.headframe?.img
        LoginUtils.avatarBoxBg = data.headframe?.bg_img
        LoginUtils.teaVip = data.teaVip
        LoginUtils.indulgeTime = data.indulgetime
        LoginUtils.groupOpen = data.groupOpen
        UserInfoUtils.saveGuidToFile(data.guide)

        // 学习书写即时拼读次数
        val studySpellReward = data.studySpellReward ?: 0
        // 复习书写即时拼读次数
        val reviewSpellReward = data.reviewSpellReward ?: 0
        SPUtils.put("reward_study_spell", studySpellReward)
        SPUtils.put("reward_review_spell", reviewSpellReward)

        SPUtils.put("log_online_min", data.logConfigs?.online_min ?: 0)
        SPUtils.put("log_learn_num", data.logConfigs?.learn_nums ?: 0)

        // The learn-group menu is shown only when groupOpen is exactly 1.
        findViewById<NLImageView>(R.id.iv_menu_learn_group).isVisible =
            LoginUtils.groupOpen == 1

        findViewById<TextView>(R.id.tv_cheese).text =
            UIUtils.formatCheese(data.melon_seeds?.toInt())
        findViewById<TextView>(R.id.tv_debris).text =
            UIUtils.formatCheese(data.debris?.toInt())
        MConstant.REWARD_VIDEO_ENABLE = data.openAd == 1

        SPUtils.put("web_socket_url", data.wsUrl)

        // These preferences are written only when the set block is present.
        data.set?.apply {
            SPUtils.put("home_fast_enter", home_word == 1)
            findViewById<Group>(R.id.group_fast_menu).isVisible = home_word == 1
            SPUtils.put("study_push", study_push == 1)
            SPUtils.put("review_push", review_push == 1)
            SPUtils.put("study_push_time", study_push_hi)
            SPUtils.put("review_push_time", review_push_hi)

            LoginUtils.wordType = data_type
            LoginUtils.wordTypeSwitch = data_type_switch
            LoginUtils.readSentences = read_sentences
            LoginUtils.loopPlay = loop_play

        }
        // Shown as, for example, 12 on the left and " / 20" on the right.
        findViewById<TextView>(R.id.tv_new_learn_num).text =
            data.todayWordNumber.toString()
        findViewById<TextView>(R.id.tv_new_learn_num_right).text =
            " / ${data.set?.daily_words_number}"
        findViewById<TextView>(R.id.tv_review_num).text =
            data.todayReviewNumber.toString()
        findViewById<TextView>(R.id.tv_review_num_right).text =
            " / ${data.leftReviewNumber}"

    }

    //重新加载场景
    private fun reloadScene(sceneBean: SceneFloorListBean) {
        val scene_code = sceneBean.scene_code
        val ver = sceneBean.ver
        // Unix time in seconds, sent as the request order value.
        var order = System.currentTimeMillis() / 1000
        onCallback(
            request = apiService().getUsersenceData(LoginUtils.uid, scene_code, ver, order,LoginUtils.isGz),
            activity = this,
            hud = loadingDialog,
            errorHandler = { loadingDialog.dismiss() },
            success = { it ->
                it.data?.let { data ->
                    val json = GZipUtil.getDataJson(data)
                    // Undecodable or empty payloads stop here, so no download starts and the
                    // current scene stays as it is.
                    if (json.isNullOrEmpty()) {
                        ToastUtils.toast("数据解析失败，请稍后再试试吧")
                        return@let
                    }
                    val userSenceBean = JsonParseUtils.toBean(json, UserScenceBean::class.java)
                    // With unlockSceneList of size 3, floors run 0..2, so level 2 is the top floor
                    // and the upstairs arrow is hidden.
                    if(userSenceBean?.level?:0>0){
                        if (userSenceBean?.level == userSenceBean?.unlockSceneList?.size?.minus(1)) {
                            findViewById<ImageView>(R.id.img_upstair).setGone()
                        }
                    }

                    // Floor 0 has nothing below it, so the downstairs arrow is hidden and given
                    // the door image.
                    if (userSenceBean?.level == 0) {
                        findViewById<ImageView>(R.id.img_downstair).setGone()
                        findViewById<ImageView>(R.id.img_downstair).setImageResource(R.mipmap.ic_scene_door)
                    }
                    val listUrl = ArrayList<String>()
                    val listName = ArrayList<String>()
                    val ossDomain = userSenceBean?.ossDomain
                    userSenceBean?.objects?.forEach {
                        SceneManagerUtils.addSkinUrl(
                            this,
                            it,
                            ossDomain,
                            listUrl,
                            listName
                        )
                    }
                    // Skin files are downloaded first; the scene's state and version change only
                    // once every file has arrived.
                    FileDownloadUtils.downloadMultifile(
                        listUrl,
                        listName,
                        object : AbsDownloadListener {
                            override fun onSuccess(paths: Array<out String>?) {
                                // Here it is the response from the success callback, so the raw
                                // payload is stored, not the parsed bean.
                                msgBg = it.data
                                // The version is saved only after a successful download, so a
                                // failed download leaves the old version in place.
                                LoginUtils.ver = ver
                                sceneManager.apply {
                                    roomCode = scene_code
                                    setRoomOtherInfo(
                                        userSenceBean!!,
                                        findViewById(R.id.sv_scene_view)
                                    )
                                    setRoomClicks()
                                    saveSkinStateValues()
                                }
                            }
                        }
                    )
                }
            }
        )
    }


    // 上报每日的事项
    private var isRequestDailyCard = false
    private fun reportDailyTask() {
        isEnterWord = true
        isRequestDailyCard = true
        val guidBean = UserInfoUtils.readGuid()
        // Guide data with home == 0 means the home guide has not been shown, so it replaces the
        // word card.
        if (guidBean != null && guidBean.home == 0) {
            showGuideByCardLayout()
        } else {
            showWordCardLayout()
        }
    }

    private fun requestNewUserTaskListApi(userBean: UserBean) {
        onCallback(apiService().getNewUserTaskListApi(LoginUtils.uid),
            activity = this,
            hud = loadingDialog,
            errorHandler = { },
            success = { it ->
                it.data?.let { data ->
                    if (data.taskNewuserTime <= 0) {
                        ToastUtils.toast("新手任务已结束")
                        findViewById<LinearLayout>(R.id.ll_newusertask).setGone()
                        SPUtils.put(SPUtils.BUY_TIETIE_SHOW, false)
                        return@let
                    }
                    // The countdown starts from the time in the user data, not from the task-list
                    // response.
                    startNewUserRewardLastTimer(userBean.taskNewuserTime)
                    val taskView = MainNewUserTaskView(
                        this
                    ) {
                        taskNewUserDialog?.dismiss()
                    }
                    // The listener resets the reference when the popup closes, so the close
                    // callback never dismisses a popup that is already gone.
                    taskNewUserDialog = UIUtils.showPopup(
                        this,
                        taskView.setParams(data.taskList, newUserTimer),
                        popupListener = {
                            taskNewUserDialog = null
                        }
                    )
                }
            }
        )
    }
}
