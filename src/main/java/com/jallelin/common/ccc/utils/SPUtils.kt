/*
 * Stores app settings and progress in two private SharedPreferences files behind one singleton,
 * and declares the key names used with them. The general file serves every typed getter, every put
 * overload, and clear, contains, getAll and remove. The second file is reached only through
 * getIntLogin and putLogin. Both files open lazily on first use, so BaseApplication.INSTANCE must
 * be ready before any call. Writes use apply, which updates memory at once and saves to disk in
 * the background without reporting failure.
 */
package com.jallelin.common.ccc.utils

import android.content.Context
import com.jallelin.common.ccc.base.BaseApplication

object SPUtils {

    /**
     * Created on the first call to any general getter or writer. Kotlin's default lazy mode is
     * synchronized, so concurrent first calls still open the file only once.
     */
    private val sp by lazy {
        BaseApplication.INSTANCE.getSharedPreferences("jd_sp", Context.MODE_PRIVATE)
    }

    /**
     * Entries here survive clear() and remove(), because both of those act only on the general
     * file.
     */
    private val spLogin by lazy {
        BaseApplication.INSTANCE.getSharedPreferences("jd_sp_login", Context.MODE_PRIVATE)
    }

    /**
     * JvmOverloads gives Java callers a one-argument form that uses the default. Reading a key
     * that holds a value of another type makes the platform getter throw ClassCastException.
     */
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false) = sp.getBoolean(key, defaultValue)

    /**
     * A default of -1, here and in getInt and getLong, lets callers tell a missing key from a
     * stored 0, unless -1 itself was stored.
     */
    @JvmOverloads
    fun getFloat(key: String, defaultValue: Float = -1f) = sp.getFloat(key, defaultValue)

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = -1) = sp.getInt(key, defaultValue)

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = -1) = sp.getLong(key, defaultValue)

    /**
     * The result is String? because a null default comes back unchanged when the key is missing.
     */
    @JvmOverloads
    fun getString(key: String, defaultValue: String? = "") = sp.getString(key, defaultValue)

    /**
     * Callers must not modify the returned set. To change it, copy it, edit the copy, and put the
     * copy back.
     */
    @JvmOverloads
    fun getStringSet(key: String, defaultValue: Set<String>? = setOf()) =
        sp.getStringSet(key, defaultValue)

    /**
     * Each put opens its own editor, so two puts in a row are two separate apply calls, not one
     * atomic batch. Passing null removes the key.
     */
    fun put(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun put(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun put(key: String, value: Float) = sp.edit().putFloat(key, value).apply()

    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Set<String>?) = sp.edit().putStringSet(key, value).apply()

    /**
     * Wipes only the general file; getIntLogin still returns values saved by putLogin.
     */
    fun clear() = sp.edit().clear().apply()

    fun contains(key: String) = sp.contains(key)

    /**
     * Returns the platform's map of every general entry; it must be treated as read-only.
     */
    fun getAll() = sp.all

    /**
     * Unlike the general getters, this one has no default argument, so every caller supplies its
     * own.
     */
    fun getIntLogin(key: String, defaultValue: Int) = spLogin.getInt(key, defaultValue)

    fun putLogin(key: String, value: Int) = spLogin.edit().putInt(key, value).apply()

    fun remove(key: String) = sp.edit().remove(key).apply()

    /**
     * Keys are matched by their string text, not by the constant name. Changing a value makes data
     * saved under the old text unreachable, and two constants with the same text would share one
     * entry.
     */
    const val LOGIN_TYPE = "login_type"

    const val USERINFO_GUIDE = "userinfo_guide"

    const val USERINFO_DATA = "userinfo_data"

    const val SCENE_FLOOR = "scene_floor"

    const val SCENE_DATA = "scene_data"

    const val WORD_CARD_DATA = "wordcard_data"

    const val WORD_EXAM_DATA = "exam_data"

    const val APP_RUNNING_TIME = "app_running_time"

    const val APP_RUNNING_LAST_TIMESTAMP = "app_running_last_timestamp"

    const val APP_RUNNING_REPORT_TIMESTAMP = "app_running_report_timestamp"

    const val VERSION_UPDATE_APK_FILE_PATH: String = "version_update_file_path"

    // 高效背单词----------------------------------------------------

    const val WORD_LIST_ORDER: String = "word_list_order"          // 单词列表每一页当前的顺序

    const val WORD_LEARN_PAGE_POSITION: String = "word_learn_page_position"

    const val WORD_LEARN_PAGE_CURRENT_WORD: String =
        "word_learn_page_current"

    const val WORD_LEARN_PAGE_DETAIL: String = "word_learn_page_detail"

    const val WORD_REVIEW_PAGE_POSITION: String = "word_review_page_position"

    const val WORD_REVIEW_PAGE_CURRENT_WORD: String =
        "word_review_page_current"

    const val WORD_REVIEW_PAGE_DETAIL: String = "word_review_page_detail"

    const val WORD_REVIEW_FINISH_LIST: String = "word_review_finish_list"

    const val WORD_NEWWORD_GROUPID: String = "word_groupid"    // 背单词进度同步接口用到的groupid

    const val WORD_REVIEW_GROUP_REVIWED_WORD: String = "word_review_group_reviewed_word"

    const val WORD_LEARN_GROUP_REVIWED_WORD: String = "word_learn_group_reviewed_word"

    const val TIME_WORD_STUDY: String = "time_word_study"
    const val TIME_WORD_SPELL: String = "time_word_spell"

    const val TIME_WORD_REVIEW: String = "time_word_review"

    const val TIME_WORD_STUDY_COST: String = "time_word_study_cost"  //维度：秒

    const val TIME_WORD_SPELL_COST: String = "time_word_spell_cost"

    const val TIME_WORD_REVIEW_COST: String = "time_word_review_cost"

    const val REWARD_STUDY_SPELL: String = "reward_study_spell" //标识是学习中拼写返回过隔几个这个单词的奖励

    const val REWARD_REVIEW_SPELL: String = "reward_review_spell"

    const val WORD_LEARN_CACHE_WORDS: String = "word_learn_cache_words"

    const val WORD_STEP_UPLOAD_LEARN: String = "word_step_upload_learn"

    const val WORD_LEARN_NEWUSER_LEARNWORD: String = "word_learn_newuser_learnword"

    const val WORD_STEP_UPLOAD_REVIEW: String = "word_step_upload_review"

    const val PHOTO_SCENE_GUIDE: String = "photo_scene_guide" //拍照识场景 拼图残缺弹框提示

    const val GROUP_SHARE_CHOOSE_TIPS: String = "group_share_choose_tips"

    const val GROUP_TASK_COMPLETE_TIME: String = "group_task_complete_time"

    const val GROUP_TASK_TIP_TIME: String = "group_task_tio_time"

    const val GROUP_HOME_TIPS: String = "learn_group_home_tips"

    /**
     * This one is not const, so Java reads it through a getter rather than as a compile-time
     * constant. As a key it works the same; the same holds for WORDA_LISTEN_SEEDETAIL.
     */
    val BUY_TIETIE_SHOW: String = "buy_tietie_show"

    const val SETTING_WORD_MEANING: String = "setting_word_meaning"

    const val SETTING_HOME_FAST_ENTER = "home_fast_enter"

    const val SETTING_STUDY_PUSH = "study_push"

    const val SETTING_STUDY_PUSH_TIME = "study_push_time"

    const val SETTING_REVIEW_PUSH = "review_push"

    const val SETTING_REVIEW_PUSH_TIME = "review_push_time"

    const val REVIEW_TIME = "review_time"

    const val STUDY_TIME = "study_time"

    const val REVIEW_SPELL_TIME = "review_spell_time"

    val WORDA_LISTEN_SEEDETAIL = "word_listen_seedetail"


    /**
     * 广告隐私保护
     */
    const val ENABLE_AD_PRIVACY_RECOMMAND = "ad_privacy_recommand"

    const val STRATEGY_TIPS_BEAN: String = "strategy_tips_bean"
    const val STRATEGY_TIPS_SHOW: String = "strategy_tips_show"

    /** 场景自动播放音频 */
    const val SETTING_AUTO_VOICE = "setting_auto_voice"
    /** 句子自动评测 */
    const val SETTING_SENTENCE_AUTO= "setting_sentence_auto"

    /** 拼写自动提交 */
    const val SETTING_SPELL_AUTO_SUBMIT= "spell_auto_submit"

    //记录一天内在线时长
    const val LOG_ONLINE_MIN  = "log_online_min"

    //记录一天内学习单词数量
    const val LOG_LEARN_NUM  = "log_learn_num"
    // 摇一摇不在弹框
    const val ROLL_NEVER_POP = "roll_never_pop"

    // 摇一摇 关闭 累加
    const val ROLL_POPDIALOG_TIME = "roll_popdialog_time"

    /** Websocket url地址 **/
    const val WEB_SOCKET_URL = "web_socket_url"

    const val FIRST_TIME_TO_TRAINNING = "first_time_to_trainning"

    /**
     * A key name does not choose a file: the same name passed to putLogin and to put is stored as
     * two independent entries.
     */
    const val LINKED_PARAMS = "linked_params"
    const val FROM_LINKED_ME = "from_linked_me"
}
