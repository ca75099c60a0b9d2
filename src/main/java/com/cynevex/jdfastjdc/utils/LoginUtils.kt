/*
 * Keeps the logged-in user's session state in one Kotlin object: a user bean serialized as JSON
 * under the SPUtils key "userinfo_data", plain in-memory fields, and string keys shared with
 * preferences and the event bus. Each profile getter parses the stored JSON again. Each setter
 * reads, edits and rewrites the whole bean through setUserInfoBean, so writes only take effect
 * once a bean has been stored. login and loginauth go through UMShareAPI, loginSuccess records
 * uid, token and name in preferences, and loginOut wipes the Room tables and preferences. A block
 * of @JvmName accessors exposes the same values in both property and method form.
 */
package com.cynevex.jdfastjdc.utils

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.jallelin.common.ccc.guide.NewbieGuide
import com.jallelin.common.ccc.utils.GsonHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.LoginBean
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.room.UserDataBase
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.jeremyliao.liveeventbus.LiveEventBus

object LoginUtils {
    // Getters fall back to the stored user info; setters write into the stored user info
    var avatar: String? = null
        get() {
            // The backing field starts null and the setter never assigns it, so this branch runs
            // on every read and the value always comes from the stored bean; it is null when no
            // bean is stored.
            if (field == null) {
                return getUserInfoBean()?.avatar
            }
            return field
        }
        set(value) {
            // Read-modify-write: the bean is parsed, one field is changed and the full JSON is
            // written back; when getUserInfoBean() returns null, the new value is dropped without
            // any error.
            getUserInfoBean()?.run {
                this.avatar = value
                setUserInfoBean(this)

            }

        }

    /**
     * Read from the nested headframe object; if the stored bean has no headframe, the getter
     * returns null and the setter writes the bean back unchanged.
     */
    var avatarBox: String? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.headframe?.img
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.headframe?.img = value
                setUserInfoBean(this)

            }

        }

    var avatarBoxBg: String? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.headframe?.bg_img
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.headframe?.bg_img = value
                setUserInfoBean(this)

            }

        }

    /**
     * Unlike its neighbours, a plain in-memory field with no fallback to the stored bean and no
     * write into it.
     */
    var avatarBoxColor: String? = null

    /**
     * Kept as a string inside the bean, so the getter parses it with toInt() and the setter stores
     * value.toString(); setting 12 stores "12" and reads back as 12.
     */
    var debris: Int? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.debris?.toInt()
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.debris = value.toString()
                setUserInfoBean(this)

            }

        }

    var groupOpen: Int? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.groupOpen
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.groupOpen = value
                setUserInfoBean(this)
            }
        }

    var indulgeTime: Int? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.indulgetime
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.indulgetime = value
                setUserInfoBean(this)
            }
        }

    /**
     * Lives in the nested set object, like readSentences, wordType and wordTypeSwitch below; a
     * bean without set gives null on read and ignores writes.
     */
    var loopPlay: Int? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.set?.loop_play
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this?.set?.loop_play = value
                setUserInfoBean(this)

            }

        }
    /**
     * Stored as a string like debris, so the same toInt()/toString() conversion applies on each
     * read and write.
     */
    var melon_seeds: Int? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.melon_seeds?.toInt()
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.melon_seeds=value.toString()
                setUserInfoBean(this)

            }

        }

    var nickName: String? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.nickname
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.nickname = value
                setUserInfoBean(this)

            }

        }

    var readSentences: Int? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.set?.read_sentences
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.set?.read_sentences = value
                setUserInfoBean(this)

            }

        }

    var teaVip: Int? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.teaVip
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.teaVip = value
                setUserInfoBean(this)
            }
        }

    var wordType: Int? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.set?.data_type
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.set?.data_type = value
                setUserInfoBean(this)

            }

        }

    var wordTypeSwitch: Int? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.set?.data_type_switch
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.set?.data_type_switch = value
                setUserInfoBean(this)

            }

        }


    var isGz: Int? = null
        get() {
            if (field == null) {
                return getUserInfoBean()?.isGz
            }
            return field
        }
        set(value) {
            getUserInfoBean()?.run {
                this.isGz = value
                setUserInfoBean(this)
            }
        }

    /**
     * Plain in-memory counters with no stored fallback, so they return to 0 whenever the object is
     * created again.
     */
    var shareReward: Int = 0

    var groupSurplus: Int = 0// 团队 开启次数

    var isShareApp: Int = 0

    private var isOnCall = false

    val hide_tietie_icon = "hide_tietie_icon"
    var learnedWordNumber: Int = 0 // 获取已背单词 总数
    var totalWordNum: Int = 0
    var cur_exam = "" // 当前应用的词库id
    var guideStudy = 0// 是否引导过学习
    var cur_exam_tag = "" // 当前应用的词库名称
    var review_exam_id = "" // 复习词库的id
    var isExam = 0 // 判断是否是选择词库中的登录样式
    var isIdentity = 0// 判断是否是直接登录界面的判断身份登录样式

    var userUid = ""// 混淆uid

    var masterId: String? = null  // 讲课大师id

    var idCode = ""

    /**
     * Held in memory only; loginSuccess saves the token under "login_data_token" in preferences
     * but does not assign this field.
     */
    var token: String = "TOKEN_PLACEHOLDER"// 登录用户的token

    var isSyncCollect: Boolean = false// 是否同步过收藏词列表

    var dyid = "" // 抖音小程序id
    var dyurl = ""// 抖音小程序

    var ksid = "" // 快手小程序id
    var ksurl = ""// 快手小程序

    var xhsid = ""// 小红书小程序id
    var xhsurl = ""// 小红书小程序


    var qqgroupkey = ""// qq群key
    var qqnum = ""// qq群号码
    var wechat = ""
    var isShowWordMeaning = true //是否显示单词义

    /**
     * Key strings; each is a fixed literal, so renaming one changes the key every user of the
     * constant reads and writes.
     */
    const val ClickWordCheckBox="ClickWordCheckBox" //点击了复选框
    const val TodayFirstTimeClickeNewWord="TodayFirstTimeClickeNewWord"//今日第一次点击必词
    const val TodayFirstClickStartStudy="TodayFirstClickStartStudy"//今日第一次开始学习
    const val TodayFirstTimeEnter="TodayFirstTimeEnter"//今日第一次进入学习
    const val NewWordComlpeTiem="NewWordComlpeTiem"//今日完成了新词
    const val ReViewWordComlpeTiem="ReViewWordComlpeTiem"//今日完成了复习词

    const val TomorrarClearNewWord="TomorrarClearNewWord"

    const val award_count_time_change = "award_count_time_change"
    const val bag_exchange = "bag_exchange"
    const val bus_key_login_out = "login_out"
    const val bus_key_login_success = "login_success"
    /**
     * Same string as the channel loginOut posts to, so listeners registered with this constant
     * receive that post.
     */
    const val bus_key_play_bg_music = "bus_key_play_bg_music"
    const val bus_key_refresh_new_word = "bus_key_refresh_new_word"
    const val bus_key_refresh_word_num = "bus_key_refresh_word_num"
    const val bus_key_stop_bg_music = "bus_key_stop_bg_music"
    const val bus_key_update_info = "bus_key_update_info"
    const val gotoComplete = "gotoComplete"
    const val group_by_out = "group_by_out"
    const val group_share_img = "group_share_img"
    const val hide_daily_card = "hide_daily_card"
    const val isCollectFirst = "isCollectFirst"
    const val isEnableFastMeun = "isEnableFastMeun"
    const val isGotoScenePut = "isGotoScenePut"
    const val isOtherCollectChange = "isOtherCollectChange"
    const val isOtherListCollectChange = "isOtherListCollectChange"
    const val isSceneChange = "isSceneChange"
    const val isSceneUnlockChange = "isSceneUnlockChange"
    const val isShowGuide = "isShowGuide"
    const val isSoundEffect = "isSoundEffect"
    const val isVibrate = "isVibrate"
    const val isbgmmusic = "is_bgm_music"
    const val iscomfirmUserProtocal = "is_user_agree_protocol"
    const val isfirstcommingnewword = "is_first_comming_newword"
    const val livebus_refresh_my_exam = "livebus_refresh_my_exam"
    const val new_word_change = "new_word_change"
    const val nextWord = "nextWord"
    const val open_daily_card = "open_daily_card"
    const val refresh_header = "refresh_header"
    const val refresh_tip = "refresh_tip"
    const val refresh_word_data_select = "refresh_word_data_select"
    const val remove_member = "remove_member"
    const val seedsnum_debrisnum_change = "seedsnum_debrisnum_change"
    const val share_call_back = "share_call_back"
    const val share_call_back_dismiss = "share_call_back_dismiss"
    const val share_permission_download = "bus_key_share_download"
    /**
     * The sp_agreeprivicy and sp_login_data_uid values equal the literals that
     * saveUserPrivicyChoose, getUserPrivicyChoose and getUid pass to SPUtils directly.
     */
    const val sp_agreeprivicy = "sp_agreeprivicy"
    const val sp_login_data_avatar = "sp_login_data_avatar"
    const val sp_login_data_name = "sp_login_data_name"
    const val sp_login_data_token = "login_data_token"
    const val sp_login_data_uid = "login_data_uid"
    const val spellnewwordunsucess = "spell_newword_unsucess"
    const val spellnormalwordunsucess = "spell_normal_unsucess"
    const val spellreviewwordunsucess = "spell_review_unsucess"
    const val trainnormalwordunsucess = "train_normal_unsucess"
    const val word_book_change = "word_book_change"
    const val word_detail = "word_detail"
    const val word_detail_more = "word_detail_more"
    const val word_learnnum_change = "word_learnnum_change"
    const val word_num_change = "word_num_change"
    const val word_reviewnum_change = "word_reviewnum_change"
    const val word_tainning_updatenum = "word_tainning_updatenum"
    const val word_usuk_change = "word_usuk_change"
    const val wordreviewsimpleunsucess = "word_review_simple_unsucess"
    const val wordreviewunuploadsucess = "word_review_unupload_sucess"
    const val wordsimpleunsucess = "word_simple_unsucess"
    const val wordunuploadsucess = "word_unupload_sucess"
    const val wx_pay_result = "wx_pay_result"

    /**
     * Starts true; within this object only loginSuccess, loginOut and setLogin change it, and it
     * is not derived from any stored token.
     */
    public var isLogin = true

    public var isEnableADPrivacyRecommand = true

    /**
     * Must be assigned before the first read, because reading a lateinit property earlier throws
     * UninitializedPropertyAccessException; loginOut does not touch these.
     */
    public lateinit var accessKeyId: String
    public lateinit var accessKeySecret: String
    public lateinit var SecurityToken: String
    public lateinit var endpoint: String
    public lateinit var bucket: String


    var getNewRedpackage = 0
    /**
     * Parses the JSON on every call, so changing the returned object has no effect until it is
     * passed to setUserInfoBean; returns null when SPUtils gives no string.
     */
    fun getUserInfoBean(): UserBean? {
        val string = SPUtils.getString("userinfo_data")

        return string?.let { GsonHelper.fromJson(it, UserBean::class.java) }
    }

    fun getUid(): String {
        // Key written by loginSuccess; the empty-string default is returned when none is stored,
        // for example after loginOut clears preferences.
        var string = SPUtils.getString("login_data_uid", "")
        return string!!
    }

    /**
     * Reads the flag that saveUserPrivicyChoose writes: 1 after that call has run, 0 when the key
     * is absent.
     */
    fun getUserPrivicyChoose(): Int {
        var userPrivicy = SPUtils.getInt("sp_agreeprivicy", 0)

        return userPrivicy
    }

    fun getDailyWordsNumber(): Int {
        // Falls back to 5 only when there is no stored bean or no set object; a stored value, even
        // 0, is returned as it is.
        return getUserInfoBean()?.set?.daily_words_number ?: 5
    }

    fun getIsus(): Boolean {
        // True only when voice_type is 0, the value setIsus(true) writes; with no bean or no set
        // the comparison becomes null == 0, which is false.
        return getUserInfoBean()?.set?.voice_type == 0

    }

    fun getLeftReviewNumber(): Int {
        // Falls back to 0 when nothing is stored, as do getStudyDay, getTodayReviewNumber and
        // getTodayWordNumber.
        return getUserInfoBean()?.leftReviewNumber ?: 0

    }

    fun getStudyDay(): Int {
        return getUserInfoBean()?.studyDay ?: 0

    }

    fun getTodayReviewNumber(): Int {
        return getUserInfoBean()?.todayReviewNumber ?: 0
    }

    fun getTodayWordNumber(): Int {
        return getUserInfoBean()?.todayWordNumber ?: 0

    }

    fun isAutoSentenceVoice(): Boolean {
        // Only the value 1 counts as on; 0, any other number or a missing bean gives false.
        return getUserInfoBean()?.set?.sentences_voice == 1

    }


    //true 自动播放
    fun isAutoVoice(): Boolean {
        return getUserInfoBean()?.set?.auto_voice == 1

    }

    fun isBgMusic(): Int {
        // Returns the raw Int, with 1 as the default when nothing is stored, whereas the Boolean
        // voice getters default to false.
        return getUserInfoBean()?.set?.bg_music ?: 1

    }

    fun isSound(): Int {
        // Same default of 1 as isBgMusic; setSound stores its argument unchanged, so any Int
        // round-trips.
        return getUserInfoBean()?.set?.sound ?: 1

    }


    fun isTouch(): Int {
        return getUserInfoBean()?.set?.touch ?: 1

    }

    /**
     * Returns after a toast if the app for Type is not installed. Otherwise it runs OAuth and
     * passes the platform and the auth data map from onComplete to successFun. On error a toast is
     * shown; on cancel the call is only logged. In both of those cases successFun is not called.
     */
    fun login(
        activity: FragmentActivity,
        Type: SHARE_MEDIA,
        successFun: (SHARE_MEDIA, Map<String, String>) -> Unit
    ) {
        if (UMShareAPI.get(activity)
                .isInstall(activity, Type) == false
        ) {
            ToastUtils.toast("未安装应用", R.mipmap.tanhao)
            return
        }

        UMShareAPI.get(activity).doOauthVerify(activity, Type, object : UMAuthListener {
            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                ToastUtils.toast("授权登录失败，请重试", R.mipmap.cha)
                Log.e("授权", "onError")


            }

            override fun onStart(platform: SHARE_MEDIA) {


            }

            override fun onComplete(
                platform: SHARE_MEDIA,
                i: Int,
                data: Map<String, String>
            ) {
                successFun(platform, data)
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                Log.e("授权", "onCancel")
            }

        })
    }

    /**
     * Order of steps: isLogin is set false first, every row is deleted from the six Room tables,
     * and then all preferences are cleared. The in-memory fields other than isLogin are left as
     * they are.
     */
    fun loginOut(context: Context) {
        isLogin = false
        val instance = UserDataBase.getInstance(context)
        instance.wordLearnDao().deleteAll()
        instance.wordReviewDao().deleteAll()
        instance.wordTrainEasyDao().deleteAll()
        instance.wordTrainLearnDao().deleteAll()
        instance.wordRecordOptionDao().deleteAll()
        instance.wordSearchHistoryDao().deleteAll()

        // This also removes "userinfo_data", so afterwards the profile getters return their
        // defaults and setters such as setStudyDay do nothing until a bean is stored again.
        SPUtils.clear()
        NewbieGuide.reomveAllLable(context)
        MobclickAgent.onProfileSignOff()
        // Posts 0 on the channel named by bus_key_play_bg_music.
        LiveEventBus.get<Any>("bus_key_play_bg_music").post(0)
    }


    /**
     * Set by loginSuccess from the login response; null when loginBean or its userInfo is null.
     */
    var name: String? = ""


    /**
     * With a null loginBean, isLogin still becomes true, isExam becomes 0 and no preferences are
     * written. Otherwise uid, token and nickname are saved under the keys that getUid and the
     * sp_login_data_* constants use. "userinfo_data" is not written here.
     */
    fun loginSuccess(loginBean: LoginBean?) {
        name = loginBean?.userInfo?.nickname
        isLogin = true
        isExam = loginBean?.isExam ?: 0
        loginBean?.run {
            SPUtils.put("login_data_uid", userInfo?.id)
            SPUtils.put("login_data_token", loginBean.token)
            SPUtils.put("sp_login_data_name", userInfo?.nickname)
        }
    }

    /**
     * Calls deleteOauth for SHARE_MEDIA.WEIXIN, which removes that platform's authorization rather
     * than starting one. All four callbacks only log, so the caller receives no result.
     */
    fun loginauth(activity: FragmentActivity) {
        if (UMShareAPI.get(activity)
                .isInstall(activity, SHARE_MEDIA.WEIXIN) == false
        ) {
            ToastUtils.toast("未安装微信应用", R.mipmap.tanhao)
            return
        }

        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                Log.e("授权", "onError")
            }

            override fun onStart(platform: SHARE_MEDIA) {
                Log.e("授权", "onStart")

            }

            override fun onComplete(
                platform: SHARE_MEDIA,
                i: Int,
                data: Map<String, String>
            )

            {
                Log.e("授权", "onComplete")

            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                Log.e("授权", "onCancel")
            }

        })
    }


    fun saveUserPrivicyChoose() {
        // Writes 1 under the key that getUserPrivicyChoose reads, so that getter returns 1 from
        // then on.
        SPUtils.put("sp_agreeprivicy", 1);

    }

    fun setAutoSentenceVoice(value: Boolean) {
        getUserInfoBean()?.run {
            // Maps true to 1 and false to 0, matching isAutoSentenceVoice, which treats only 1 as
            // on; setAutoVoice does the same for auto_voice.
            this.set?.sentences_voice = if (value) 1 else 0

            setUserInfoBean(this)

        }

    }

    fun setAutoVoice(value: Boolean) {
        getUserInfoBean()?.run {
            this.set?.auto_voice = if (value) 1 else 0

            setUserInfoBean(this)

        }

    }

    /**
     * A top-level bean field, so unlike the set-based setters the write is kept even when the bean
     * has no set object.
     */
    fun setLeftReviewNumber(value: Int) {
        getUserInfoBean()?.run {
            this.leftReviewNumber = value
            setUserInfoBean(this)
        }
    }

    fun setIsus(value: Boolean) {
        getUserInfoBean()?.run {
            // Inverted mapping: true stores voice_type 0 and false stores 1, so setIsus(true)
            // followed by getIsus() returns true.
            this.set?.voice_type = if (value) 0 else 1

            setUserInfoBean(this)

        }

    }

    /**
     * Stores the value with no range check; isTouch returns exactly what was written.
     */
    fun setTouch(value: Int) {
        getUserInfoBean()?.run {
            this.set?.touch = value

            setUserInfoBean(this)

        }

    }

    fun setSound(value: Int) {
        getUserInfoBean()?.run {
            this.set?.sound = value

            setUserInfoBean(this)

        }

    }

    /**
     * Each setter call parses and rewrites the whole JSON, so updating both today counters costs
     * two full read-write cycles.
     */
    fun setTodayReviewNumber(value: Int) {
        getUserInfoBean()?.run {
            this.todayReviewNumber= value
            setUserInfoBean(this)

        }

    }

    fun setTodayWordNumber(value: Int) {
        getUserInfoBean()?.run {
            this.todayWordNumber= value
            setUserInfoBean(this)

        }

    }

    fun setBgMusic(value: Int) {
        getUserInfoBean()?.run {
            this.set?.bg_music = value

            setUserInfoBean(this)

        }

    }

    /**
     * A stored value replaces the default 5 from getDailyWordsNumber; if the bean has no set
     * object, the write is lost and 5 remains.
     */
    fun setDailyWordsNumber(value: Int) {
        getUserInfoBean()?.run {
            this.set?.daily_words_number = value
            setUserInfoBean(this)

        }

    }

    fun setStudyDay(value: Int) {
        getUserInfoBean()?.run {
            this.studyDay = value

            setUserInfoBean(this)

        }

    }


    // The same values in the other form (property or getX/setX call) that callers use; the JVM
    // names differ from the members above, which keep theirs.
    @get:JvmName("uidValue") val uid: String get() = getUid()
    /**
     * Plain in-memory nullable field with no stored fallback.
     */
    var ver: String? = null
    var isus: Boolean
        @JvmName("isusValue") get() = getIsus()
        @JvmName("isusSet") set(value) = setIsus(value)
    /**
     * isAutoVoice and autoVoice are two names for the same stored auto_voice value, and each needs
     * its own JVM names because the default getter names would collide with the isAutoVoice()
     * function.
     */
    var isAutoVoice: Boolean
        @JvmName("autoVoiceValue") get() = isAutoVoice()
        @JvmName("autoVoiceSet") set(value) = setAutoVoice(value)
    var autoVoice: Boolean
        @JvmName("autoVoiceValue2") get() = isAutoVoice()
        @JvmName("autoVoiceSet2") set(value) = setAutoVoice(value)
    var isAutoSentenceVoice: Boolean
        @JvmName("autoSentenceVoiceValue") get() = isAutoSentenceVoice()
        @JvmName("autoSentenceVoiceSet") set(value) = setAutoSentenceVoice(value)
    var autoSentenceVoice: Boolean
        @JvmName("autoSentenceVoiceValue2") get() = isAutoSentenceVoice()
        @JvmName("autoSentenceVoiceSet2") set(value) = setAutoSentenceVoice(value)
    var isBgMusic: Int
        @JvmName("bgMusicValue") get() = isBgMusic()
        @JvmName("bgMusicSet") set(value) = setBgMusic(value)
    var bgMusic: Int
        @JvmName("bgMusicValue2") get() = isBgMusic()
        @JvmName("bgMusicSet2") set(value) = setBgMusic(value)
    var isSound: Int
        @JvmName("soundValue") get() = isSound()
        @JvmName("soundSet") set(value) = setSound(value)
    var sound: Int
        @JvmName("soundValue2") get() = isSound()
        @JvmName("soundSet2") set(value) = setSound(value)
    var isTouch: Int
        @JvmName("touchValue") get() = isTouch()
        @JvmName("touchSet") set(value) = setTouch(value)
    var touch: Int
        @JvmName("touchValue2") get() = isTouch()
        @JvmName("touchSet2") set(value) = setTouch(value)
    var todayWordNumber: Int
        @JvmName("todayWordNumberValue") get() = getTodayWordNumber()
        @JvmName("todayWordNumberSet") set(value) = setTodayWordNumber(value)
    var todayReviewNumber: Int
        @JvmName("todayReviewNumberValue") get() = getTodayReviewNumber()
        @JvmName("todayReviewNumberSet") set(value) = setTodayReviewNumber(value)
    var leftReviewNumber: Int
        @JvmName("leftReviewNumberValue") get() = getLeftReviewNumber()
        @JvmName("leftReviewNumberSet") set(value) = setLeftReviewNumber(value)
    var dailyWordsNumber: Int
        @JvmName("dailyWordsNumberValue") get() = getDailyWordsNumber()
        @JvmName("dailyWordsNumberSet") set(value) = setDailyWordsNumber(value)
    var studyDay: Int
        @JvmName("studyDayValue") get() = getStudyDay()
        @JvmName("studyDaySet") set(value) = setStudyDay(value)
    /**
     * These wrap in-memory fields rather than the stored bean, so their values are not persisted.
     */
    var exam: Int
        @JvmName("examValue") get() = isExam
        @JvmName("examSet") set(value) { isExam = value }
    var identity: Int
        @JvmName("identityValue") get() = isIdentity
        @JvmName("identitySet") set(value) { isIdentity = value }
    var shareApp: Int
        @JvmName("shareAppValue") get() = isShareApp
        @JvmName("shareAppSet") set(value) { isShareApp = value }
    var enableADPrivacyRecommand: Boolean
        @JvmName("enableADPrivacyRecommandValue") get() = isEnableADPrivacyRecommand
        @JvmName("enableADPrivacyRecommandSet") set(value) { isEnableADPrivacyRecommand = value }
    /**
     * The isLogin property already compiles to a JVM getter named isLogin(), so this function
     * needs a different JVM name; both return the same value.
     */
    @JvmName("isLoginCall") fun isLogin() = isLogin
    @JvmName("setLoginCall") fun setLogin(value: Boolean) { isLogin = value }
    @JvmName("isExamCall") fun isExam() = isExam
    @JvmName("isShareAppCall") fun isShareApp() = isShareApp
    @JvmName("isSyncCollectCall") fun isSyncCollect() = isSyncCollect
    @JvmName("setSyncCollectCall") fun setSyncCollect(value: Boolean) { isSyncCollect = value }
    @JvmName("isShowWordMeaningCall") fun isShowWordMeaning() = isShowWordMeaning
    @JvmName("setShowWordMeaningCall") fun setShowWordMeaning(value: Boolean) { isShowWordMeaning = value }
    @JvmName("getLearnedWordNumberCall") fun getLearnedWordNumber() = learnedWordNumber
    @JvmName("setLearnedWordNumberCall") fun setLearnedWordNumber(value: Int) { learnedWordNumber = value }
    /**
     * Goes through the wordType property, so it returns the stored set.data_type, and setWordType
     * rewrites the whole bean.
     */
    @JvmName("getWordTypeCall") fun getWordType() = wordType
    @JvmName("setWordTypeCall") fun setWordType(value: Int?) { wordType = value }
    @JvmName("setWordTypeSwitchCall") fun setWordTypeSwitch(value: Int?) { wordTypeSwitch = value }
    @JvmName("setTeaVipCall") fun setTeaVip(value: Int?) { teaVip = value }
    @JvmName("getAvatarCall") fun getAvatar() = avatar
    @JvmName("getAvatarBoxCall") fun getAvatarBox() = avatarBox
    @JvmName("getAvatarBoxBgCall") fun getAvatarBoxBg() = avatarBoxBg
    @JvmName("getNickNameCall") fun getNickName() = nickName
    @JvmName("getMelon_seedsCall") fun getMelon_seeds() = melon_seeds
    @JvmName("getDebrisCall") fun getDebris() = debris

    /**
     * The only writer of "userinfo_data" in this object; it serializes the entire bean, so a
     * caller holding an older copy overwrites changes saved since that copy was read.
     */
    fun setUserInfoBean(userBean: UserBean) {

        SPUtils.put("userinfo_data", GsonHelper.toJson(userBean))
    }

}
