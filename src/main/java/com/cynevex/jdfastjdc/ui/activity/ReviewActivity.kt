/*
 * Runs the review home screen: a header with today's review progress, tiles for several practice
 * modes, and a choice dialog whose rows (study, review, new words, custom) open the chosen mode's
 * activity. Tapping a tile stores its mode key in selectType, fills the dialog rows with progress
 * read from the local WordRepository caches, and animates the dialog in. Tapping a row then
 * reports an analytics event for most modes and starts the activity that matches selectType and
 * the row. getData fetches the day's counts from the server, clears stale or empty local caches,
 * and enables or greys out the rows. LiveEventBus events keep the header, counts and row texts up
 * to date while the screen is open.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.IntentInfo
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity
import com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.cynevex.jdfastjdc.utils.UploadChecker
import kotlinx.android.synthetic.main.activity_review.*
import org.jetbrains.anko.startActivity
import java.text.ParseException
import kotlin.math.sqrt

class ReviewActivity : BaseActivity() {
    /**
     * Counts from the last successful getData. They start at 0 and become null when the response
     * carries no data. They are the denominators of the dialog progress texts and the counts
     * passed to the training screens.
     */
    private var todayWordNumber: Int? = 0
    private var todayReviewNumber: Int? = 0
    private var newWordNumber: Int? = 0
    private lateinit var wordRepository: WordRepository
    /**
     * Mode key of the last tile tapped. reportUm, jumpToTraining and getData's dialog refresh all
     * read it. It stays null until a tile is tapped, and while it is null a row click neither
     * reports nor opens anything.
     */
    private var selectType: String? = null


    /**
     * getData is asynchronous, so the review screen opens at once and the sync finishes in the
     * background. Its result updates this screen, not the one just opened.
     */
    private fun enterReviewActivity() {
        getData()    // 发起请求同步
        WordReviewActivity.startActivityWordReview(this@ReviewActivity)
    }

    /**
     * Reads the stamp saved under flag (0 when absent). If its date is not today, it deletes every
     * cached easy row and training row. getData calls this just before writing the current time
     * under the same key, so the wipe happens only on the first successful sync of a day. Swapping
     * those two steps would make the check always see today.
     */
    fun doTomorowTrainningClear(flag: String) {
        if (!TimeUtils.IsToday(TimeUtils.stampToDate(SPUtils.getLong(flag, 0L)))) {
            wordRepository.deletAllTainLearnCache()      //学习多意项记忆
            wordRepository.deletAllEasyCache()           //三个小学习记忆
        }
    }


    //非当天则清除对应模式的本地进度缓存
    @Throws(ParseException::class)
    fun doTomorrowTrainningCheck(flag: String, type: String) {
        // Uses the same day test as above but clears only one mode's cache rows. Easy back uses
        // easy types 1 to 3, spelling uses 4 to 6, and the three choose modes use training types
        // 9/10, 7/8 and 11/12. Any other type deletes nothing. The stamp is reset to 0 only when
        // its date was not today.
        if (!TimeUtils.IsToday(TimeUtils.stampToDate(SPUtils.getLong(flag, 0L)))) {
            when (type) {
                "type_training_easy_back" -> {
                    wordRepository.deletEasyCacheFromDB(1)
                    wordRepository.deletEasyCacheFromDB(2)
                    wordRepository.deletEasyCacheFromDB(3)
                }
                "type_training_spelling_test" -> {
                    wordRepository.deletEasyCacheFromDB(4)
                    wordRepository.deletEasyCacheFromDB(5)
                    wordRepository.deletEasyCacheFromDB(6)
                }

                "type_training_look_from_choose_meaning" -> {
                    wordRepository.deletTainLearnDataFromDB(9)
                    wordRepository.deletTainLearnDataFromDB(10)
                }
                "type_training_listener_from_choose_meaning" -> {
                    wordRepository.deletTainLearnDataFromDB(7)
                    wordRepository.deletTainLearnDataFromDB(8)
                }
                "type_training_meaning_from_choose_english" -> {
                    wordRepository.deletTainLearnDataFromDB(11)
                    wordRepository.deletTainLearnDataFromDB(12)
                }
            }
            SPUtils.put(flag, 0L)
        }
    }

    /**
     * Progress for the look-back style modes (easy back 1 to 3, listening 13 to 15). Only the
     * first cached row's group matters, read as the index of the group in progress. With number
     * 10: group 3 gives "4/10", group 9 gives "10/10", and group 10 is past the last group and
     * gives "0/10". No cached rows gives "0/number".
     */
    private fun getLookBackProgress(reviewType: Int, number: Int?): String {
        val dataListEasy = wordRepository.queryEasyListFromDB(reviewType)
        return if (dataListEasy != null && dataListEasy.isNotEmpty()) {
            val entity = dataListEasy[0]
            // A count below 1, or a null count (treated as 0), always takes group + 1. The
            // denominator still prints the raw value, so a null count shows as "null".
            val sucess =
                if (entity.group <= ((number ?: 0) - 1) || (number ?: 0) < 1) entity.group + 1
                else 0
            "${sucess}/${number}"
        } else {
            "0/${number}"
        }
    }

    /**
     * Progress for spelling types 4 to 6. Every cached row with group 1 counts as one done, so
     * groups [1, 0, 1] with number 5 give "2/5".
     */
    private fun getSpellProgress(type: Int, number: Int?): String {
        val dataListEasy = wordRepository.queryEasyListFromDB(type)
        return if (dataListEasy != null && dataListEasy.isNotEmpty()) {
            val count = getScuessGroupNum(dataListEasy)
            "${count}/${number}"
        } else {
            "0/${number}"
        }
    }

    /**
     * Same counting as getSpellProgress, but over the training rows for types 7 to 12.
     */
    private fun getTrainingProgress(type: Int, number: Int?): String {
        val dataListEasy = wordRepository.queryTrainListByTypeFromDB(type)
        return if (dataListEasy != null && dataListEasy.isNotEmpty()) {
            val count = getScuessGroupNum1(dataListEasy)
            "${count}/${number}"
        } else {
            "0/${number}"
        }
    }

    /**
     * Declared as Any. Callers only place the result in a string template, so the Int's text is
     * what shows.
     */
    private fun getScuessGroupNum(mlist: List<WordTrainingEasyEntity>): Any {
        var count = 0
        for (entity in mlist) {
            if (entity.group == 1) count++
        }
        return count
    }

    private fun getScuessGroupNum1(mlist: List<WordTrainingLearnEntity>): Int {
        var count = 0
        for (entity in mlist) {
            if (entity.group == 1) count++
        }
        return count
    }

    /**
     * Deletes the training cache rows of a single type.
     */
    private fun clearCacheData(cacheType: Int) {
        wordRepository.deletTainLearnDataFromDB(cacheType)
    }


    override fun getLayoutRes() = R.layout.activity_review

    override fun initView(savedInstanceState: Bundle?) {
        // wordRepository is lateinit, and the progress, cache and getData code all use it. It is
        // therefore created before any listener or request can fire.
        wordRepository = WordRepository()
        // Draws the header from the review numbers already held in LoginUtils, before the request
        // returns.
        showHeader()
        // Retry runs getData again. A success hides the error view.
        btn_retry.setOnSingleClickListener {
            getData()
        }
        iv_error_back.setOnClickListener {
            finish()
        }
        backIv.setOnSingleClickListener {
            finish()
        }
        // Each tip button shows the shared mask with its own arrow and text. Tapping the mask
        // hides both tips, whichever one was open.
        iv_tips2.setOnSingleClickListener {
            cl_mask.visibility = View.VISIBLE
            iv_arrow2.visibility = View.VISIBLE
            tv_tips2.visibility = View.VISIBLE
        }
        iv_tips1.setOnSingleClickListener {
            cl_mask.visibility = View.VISIBLE
            iv_arrow1.visibility = View.VISIBLE
            tv_tips1.visibility = View.VISIBLE
        }
        cl_mask.setOnSingleClickListener {
            cl_mask.visibility = View.GONE
            iv_arrow1.visibility = View.GONE
            tv_tips1.visibility = View.GONE
            iv_arrow2.visibility = View.GONE
            tv_tips2.visibility = View.GONE
        }
        // Easy back uses cache types 1, 2 and 3 for the study, review and new-word rows. It
        // applies the look-back progress rule and shows all three rows.
        iv_back.setOnSingleClickListener {
            selectType = "type_training_easy_back"
            tv_dialog_study_num.text = getLookBackProgress(1, todayWordNumber)
            tv_dialog_review_num.text = getLookBackProgress(2, todayReviewNumber)
            tv_dialog_sheng_num.text = getLookBackProgress(3, newWordNumber)
            tv_dialog_text.setText("请选择轻松回顾内容")
            iv_dialog_image.setImageResource(R.mipmap.ic_review_dialog_back)
            showChooseDialog()
        }
        // Spelling uses types 4 to 6 and counts finished rows instead of reading a group index.
        iv_spell.setOnSingleClickListener {
            selectType = "type_training_spelling_test"
            tv_dialog_study_num.text = getSpellProgress(4, todayWordNumber)
            tv_dialog_review_num.text = getSpellProgress(5, todayReviewNumber)
            tv_dialog_sheng_num.text = getSpellProgress(6, newWordNumber)
            tv_dialog_text.setText("请选择拼写自检内容")
            iv_dialog_image.setImageResource(R.mipmap.ic_review_dialog_spell)
            showChooseDialog()
        }
        // The choose modes have no new-word row: showChooseDialog(1) hides it and leaves its text
        // unchanged. This mode uses training types 9 (study) and 10 (review).
        iv_back_model2.setOnSingleClickListener {
            selectType = "type_training_look_from_choose_meaning"
            tv_dialog_study_num.text = getTrainingProgress(9, todayWordNumber)
            tv_dialog_review_num.text = getTrainingProgress(10, todayReviewNumber)
            tv_dialog_text.setText("请选择看英选义内容")
            iv_dialog_image.setImageResource(R.mipmap.ic_review_dialog_english)
            showChooseDialog(1)
        }
        // Listening choice uses training types 7 (study) and 8 (review).
        iv_back_model3.setOnSingleClickListener {
            selectType = "type_training_listener_from_choose_meaning"
            tv_dialog_study_num.text = getTrainingProgress(7, todayWordNumber)
            tv_dialog_review_num.text = getTrainingProgress(8, todayReviewNumber)
            tv_dialog_text.setText("请选择听音辨义内容")
            iv_dialog_image.setImageResource(R.mipmap.ic_review_dialog_laba)
            showChooseDialog(1)
        }
        // Meaning-to-English uses training types 11 (study) and 12 (review).
        iv_back_model4.setOnSingleClickListener {
            selectType = "type_training_meaning_from_choose_english"
            tv_dialog_study_num.text = getTrainingProgress(11, todayWordNumber)
            tv_dialog_review_num.text = getTrainingProgress(12, todayReviewNumber)
            tv_dialog_text.setText("请选择看义选英内容")
            iv_dialog_image.setImageResource(R.mipmap.ic_review_dialog_chinese)
            showChooseDialog(1)
        }
        // Word listening shows three rows with types 13 to 15 and uses the same group-index rule
        // as easy back.
        iv_back_model5.setOnSingleClickListener {
            selectType = "type_training_word_listening"
            tv_dialog_study_num.text = getLookBackProgress(13, todayWordNumber)
            tv_dialog_review_num.text = getLookBackProgress(14, todayReviewNumber)
            tv_dialog_sheng_num.text = getLookBackProgress(15, newWordNumber)
            tv_dialog_text.setText("请选择随身听的内容")
            iv_dialog_image.setImageResource(R.mipmap.ic_review_dialog_listenling)
            showChooseDialog()
        }
        // Pre-listening skips the dialog and opens WordListeningActivity directly, passing only
        // the mode key.
        iv_back_model6.setOnSingleClickListener {
            selectType = "type_training_word_pre_listening"
            tv_dialog_text.setText("请选择随身听预习的内容")
            iv_dialog_image.setImageResource(R.mipmap.ic_review_dialog_back)
            startActivity<WordListeningActivity>("Key_Data" to IntentInfo(
                selectType))
        }
        iv_close.setOnSingleClickListener {
            hideDialog()
        }
        cl_black_mask.setOnSingleClickListener {
            hideDialog()
        }
        // An empty listener makes the dialog panel consume its own taps. Taps inside it therefore
        // stop there instead of reaching views under it, such as the mask that closes the dialog.
        cl_dialog.setOnClickListener { }
        // Each row reports the tap under the current mode and passes its own count. getData
        // switches off clickability for rows whose count is 0.
        ll_dialog_study.setOnSingleClickListener {
            reportUm("新学")
            jumpToTraining("type_review_today_new_learn", todayWordNumber ?: 0)
        }
        ll_dialog_review.setOnSingleClickListener {
            reportUm("复习")
            jumpToTraining("type_review_today_review", todayReviewNumber ?: 0)
        }
        ll_dialog_sheng.setOnSingleClickListener {
            reportUm("生词")
            jumpToTraining("type_review_new_word_book", newWordNumber ?: 0)

        }
        // For every mode this row opens WordLearnOptionActivity. That activity receives only the
        // mode and row keys, so the count passed here is not forwarded.
        ll_dialog_custom.setOnSingleClickListener {
            reportUm("自选")
            jumpToTraining("type_review_option_word", newWordNumber ?: 0)
        }
        tv_start_review.setOnSingleClickListener {

            // tday >= left means every planned review is done. Any other non-zero plan opens the
            // review screen.
            val left = LoginUtils.leftReviewNumber
            // left is the planned review count and tday the number done today; both live in
            // LoginUtils, and getData refreshes tday from the server. Example: left 20 with tday 5
            // opens the review; left 20 with tday 20 shows the done toast; left 0 shows the
            // no-plan toast.
            val tday = LoginUtils.todayReviewNumber
            if (left <= 0) {
                ToastUtils.toast("今日无复习计划")
            } else if (tday >= left) {
                ToastUtils.toast("今日复习已完成")
            } else enterReviewActivity()
            // Sent on every tap, whichever branch ran.
            reportUMEvent("v2_exercise_review")


        }

        //复习数量变化时刷新头部
        LiveEventBus.get<Any>("word_reviewnum_change").observe(this) {
            // observe(this) ties each subscription to this activity's lifecycle, so events stop
            // being delivered once the activity is destroyed.
            showHeader()
        }

        LiveEventBus.get<Any>("new_word_change").observe(this) {
            // A new-word change fetches the counts again. This also refreshes the row states and,
            // for three-row dialogs, their texts.
            getData()
        }


        LiveEventBus.get<Any>("word_tainning_updatenum").observe(this) {
            // The payload must be an Int cache type from 1 to 15. Any other payload type throws
            // ClassCastException at this cast, and an Int outside 1 to 15 does nothing.
            updateDialogProgressText(it as Int)
        }

    }

    /**
     * Rewrites one dialog row after a training screen reports progress. The type picks both the
     * row and the rule: 1 to 3 and 13 to 15 use the group index, 4 to 6 count spelling rows, and 7
     * to 12 count training rows. Among 7 to 12, odd types go to the study row and even types to
     * the review row. The row is written whichever mode is currently selected.
     */
    private fun updateDialogProgressText(ConfigType: Int) {
        //更新当前单词数量
        when (ConfigType) {

            1 -> {
                tv_dialog_study_num.text = getLookBackProgress(ConfigType, todayWordNumber)
            }
            2 -> {
                tv_dialog_review_num.text = getLookBackProgress(ConfigType, todayReviewNumber)
            }
            3 -> {
                tv_dialog_sheng_num.text = getLookBackProgress(ConfigType, newWordNumber)
            }
            //拼写自检
            4 -> {
                tv_dialog_study_num.text = getSpellProgress(ConfigType, todayWordNumber)
            }
            5 -> {
                tv_dialog_review_num.text = getSpellProgress(ConfigType, todayReviewNumber)
            }
            6 -> {
                tv_dialog_sheng_num.text = getSpellProgress(ConfigType, newWordNumber)
            }
            7 -> {
                tv_dialog_study_num.text = getTrainingProgress(ConfigType, todayWordNumber)
            }
            8 -> {
                tv_dialog_review_num.text = getTrainingProgress(ConfigType, todayReviewNumber)
            }

            9 -> {
                tv_dialog_study_num.text = getTrainingProgress(ConfigType, todayWordNumber)
            }
            10 -> {
                tv_dialog_review_num.text = getTrainingProgress(ConfigType, todayReviewNumber)
            }

            11 -> {
                tv_dialog_study_num.text = getTrainingProgress(ConfigType, todayWordNumber)
            }
            12 -> {
                tv_dialog_review_num.text = getTrainingProgress(ConfigType, todayReviewNumber)
            }

            13 -> {
                tv_dialog_study_num.text = getLookBackProgress(ConfigType, todayWordNumber)
            }
            14 -> {
                tv_dialog_review_num.text = getLookBackProgress(ConfigType, todayReviewNumber)
            }
            15 -> {
                tv_dialog_sheng_num.text = getLookBackProgress(ConfigType, newWordNumber)
            }
        }
    }

    private fun getData() {
        // Requests the study status for the logged-in uid. onCallback runs either the error lambda
        // or the success lambda, both bound to this activity.
        apiService().getStudyStatus(LoginUtils.uid)
            .onCallback(this@ReviewActivity, onError = {
                error.visibility = View.VISIBLE

            }) {
                // Clears the error view left by an earlier failed request or a retry.
                if (error.visibility == View.VISIBLE) {
                    error.visibility = View.GONE
                }


                //检查当日是否更新了进度
                doTomorowTrainningClear("first_time_to_trainning")
                // Written only after the day check above, so that check compares against the
                // previous sync's stamp.
                SPUtils.put("first_time_to_trainning", System.currentTimeMillis())


                // When data is missing these become null. Null never equals 0, so the cache purges
                // below are skipped and the rows further down keep their active look.
                todayWordNumber = it.data?.todayWordNumber
                todayReviewNumber = it.data?.todayReviewNumber
                newWordNumber = it.data?.newWordNumber

                // Only the done count is refreshed here. The header text is rewritten, but the
                // header's visibility and images change only in showHeader.
                LoginUtils.todayReviewNumber = it.data?.reviewNumber ?: 0
                tv_review_num.text = getString(R.string.text_word_progress).format(
                    LoginUtils.todayReviewNumber,
                    LoginUtils.leftReviewNumber
                )
                // Each zero count drops the caches of every mode's matching row.
                if (todayWordNumber == 0) {
                    // Across modes, the study row maps to types 1, 4, 7, 9 and 11, the review row
                    // to 2, 5, 8, 10 and 12, and the new-word row to 3 and 6.
                    wordRepository.deletEasyCacheFromDB(1)
                    wordRepository.deletEasyCacheFromDB(4)
                    wordRepository.deletTainLearnDataFromDB(9)
                    wordRepository.deletTainLearnDataFromDB(7)
                    wordRepository.deletTainLearnDataFromDB(11)
                }
                if (todayReviewNumber == 0) {
                    wordRepository.deletEasyCacheFromDB(2)
                    wordRepository.deletEasyCacheFromDB(5)
                    wordRepository.deletTainLearnDataFromDB(12)
                    wordRepository.deletTainLearnDataFromDB(8)
                    wordRepository.deletTainLearnDataFromDB(10)
                }
                if (newWordNumber == 0) {
                    wordRepository.deletEasyCacheFromDB(3)
                    wordRepository.deletEasyCacheFromDB(6)
                }
                // This only runs while the new-word row is showing, which means a three-row dialog
                // was last opened. All three texts are then rewritten with the selected mode's
                // progress.
                if (ll_dialog_sheng.visibility == View.VISIBLE) {
                    // Easy back and listening go through updateDialogProgressText for their three
                    // types. Any other selectType, including null, writes spelling progress into
                    // all three rows.
                    when (selectType) {
                        "type_training_easy_back" -> {
                            updateDialogProgressText(1)
                            updateDialogProgressText(2)
                            updateDialogProgressText(3)
                        }
                        "type_training_word_listening" -> {
                            updateDialogProgressText(13)
                            updateDialogProgressText(14)
                            updateDialogProgressText(15)
                        }
                        else -> {
                            tv_dialog_study_num.text = getSpellProgress(4, todayWordNumber)
                            tv_dialog_review_num.text = getSpellProgress(5, todayReviewNumber)
                            tv_dialog_sheng_num.text = getSpellProgress(6, newWordNumber)
                        }
                    }
                }
                // A row whose count is 0 gets the grey background and text and loses clickability.
                // A non-zero or null count restores the active look.
                if (todayWordNumber != 0) {
                    ll_dialog_study.setBackgroundResource(R.drawable.shape_wordhome_startstudy)
                    tv_dialog_study_num.setTextColor(Color.parseColor("#7C2D10"))
                    tv_study_text.setTextColor(Color.parseColor("#7C2D10"))
                    ll_dialog_study.isClickable = true
                } else {
                    ll_dialog_study.setBackgroundResource(R.drawable.shape_review_none_bg)
                    tv_dialog_study_num.setTextColor(Color.parseColor("#B0B0B0"))
                    tv_study_text.setTextColor(Color.parseColor("#B0B0B0"))
                    ll_dialog_study.isClickable = false
                }
                if (todayReviewNumber != 0) {
                    ll_dialog_review.setBackgroundResource(R.drawable.shape_review_bg)
                    tv_review_text.setTextColor(Color.parseColor("#7C2D10"))
                    tv_dialog_review_num.setTextColor(Color.parseColor("#7C2D10"))
                    ll_dialog_review.isClickable = true
                } else {
                    ll_dialog_review.setBackgroundResource(R.drawable.shape_review_none_bg)
                    tv_review_text.setTextColor(Color.parseColor("#B0B0B0"))
                    tv_dialog_review_num.setTextColor(Color.parseColor("#B0B0B0"))
                    ll_dialog_review.isClickable = false
                }
                // The custom row depends on isLearn instead of a count; a missing value is treated
                // as 0, which greys the row out.
                if ((it.data?.isLearn ?: 0) > 0) {
                    ll_dialog_custom.setBackgroundResource(R.drawable.shape_review_custom_bg)
                    tv_custom_text.setTextColor(Color.parseColor("#7C2D10"))
                    ll_dialog_custom.isClickable = true
                } else {
                    ll_dialog_custom.setBackgroundResource(R.drawable.shape_review_none_bg)
                    tv_custom_text.setTextColor(Color.parseColor("#B0B0B0"))
                    ll_dialog_custom.isClickable = false
                }
                if (newWordNumber != 0) {
                    ll_dialog_sheng.setBackgroundResource(R.drawable.shape_review_new_word_bg)
                    tv_dialog_sheng_num.setTextColor(Color.parseColor("#7C2D10"))
                    tv_new_word_text.setTextColor(Color.parseColor("#7C2D10"))
                    ll_dialog_sheng.isClickable = true
                } else {
                    ll_dialog_sheng.setBackgroundResource(R.drawable.shape_review_none_bg)
                    tv_new_word_text.setTextColor(Color.parseColor("#B0B0B0"))
                    tv_dialog_sheng_num.setTextColor(Color.parseColor("#B0B0B0"))
                    ll_dialog_sheng.isClickable = false
                }
            }
    }

    /**
     * Sends a per-mode analytics event carrying the row name. The listening modes and a null
     * selection send nothing.
     */
    private fun reportUm(model_name: String) {
        when (selectType) {
            "type_training_easy_back" -> {
                reportUMEvent(
                    "v2_exercise_easymode", hashMapOf(
                        "event" to model_name
                    )
                )
            }
            "type_training_meaning_from_choose_english" -> {
                reportUMEvent(
                    "v2_exercise_wordmode", hashMapOf(
                        "event" to model_name
                    )
                )
            }
            "type_training_listener_from_choose_meaning" -> {
                reportUMEvent(
                    "v2_exercise_listenmode", hashMapOf(
                        "event" to model_name
                    )
                )
            }
            "type_training_look_from_choose_meaning" -> {
                reportUMEvent(
                    "v2_exercise_meanmode", hashMapOf(
                        "event" to model_name
                    )
                )
            }
            "type_training_spelling_test" -> {
                reportUMEvent(
                    "v2_exercise_spellmode", hashMapOf(
                        "event" to model_name
                    )
                )
            }

        }
    }

    /**
     * isHind 1 hides the new-word row for the two-row modes; the default shows it. The panel is
     * made visible first, then both axes spring from 0 to full size.
     */
    private fun showChooseDialog(isHind: Int = 0) {
        cl_black_mask.visibility = View.VISIBLE
        cl_dialog.visibility = View.VISIBLE
        ll_dialog_sheng.visibility = if (isHind == 1) View.GONE else View.VISIBLE
        //缩放动画
        val scaleXAnimation = SpringAnimation(cl_dialog, DynamicAnimation.SCALE_X, 1f).apply {
            spring.stiffness = 180f
            // With stiffness 180 and unit mass, 20 / (2 × √180) ≈ 20 / 26.83 ≈ 0.745. A damping
            // ratio below 1 lets the scale overshoot 1 slightly before it settles.
            spring.dampingRatio = 20f / (2 * sqrt(180f))
            setStartValue(0f)
            // The mask fades in by following the X scale value. This also restores the alpha that
            // hideDialog left at 0.
            addUpdateListener { animation, value, velocity ->
                cl_black_mask.alpha = value
            }
        }
        val scaleYAnimation = SpringAnimation(cl_dialog, DynamicAnimation.SCALE_Y, 1f).apply {
            spring.stiffness = 180f
            spring.dampingRatio = 20f / (2 * sqrt(180f))
            setStartValue(0f)
        }
        scaleXAnimation.start()
        scaleYAnimation.start()
    }

    /**
     * Runs the opening in reverse over 200 ms: mask alpha and both scales fall linearly from 1 to
     * 0. The mask and panel are set to GONE only at the end, so they stay visible while shrinking.
     */
    private fun hideDialog() {
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 200
            interpolator = LinearInterpolator()
            addUpdateListener {
                cl_black_mask.alpha = it.animatedValue as Float
                cl_dialog.scaleX = it.animatedValue as Float
                cl_dialog.scaleY = it.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    cl_black_mask.visibility = View.GONE
                    cl_dialog.visibility = View.GONE
                }
            })
            start()
        }
    }

    //根据Type类型调转对应Activity
    private fun jumpToTraining(fromType: String, todayWordNumber: Int) {
        // The parameter shadows the field and holds the count of the tapped row. The custom row
        // always opens WordLearnOptionActivity with the mode and row keys. Other rows open the
        // mode's own screen with the count in the sixth IntentInfo slot. A null or unknown
        // selectType opens nothing.
        when (selectType) {
            "type_training_easy_back" -> {
                if (fromType == "type_review_option_word") {
                    this@ReviewActivity.startActivity<WordLearnOptionActivity>("Key_Data" to IntentInfo(
                        selectType, fromType))
                } else {
                    // Easy back passes the row key in the first slot and no mode key. The
                    // listening and choose modes pass both keys.
                    this@ReviewActivity.startActivity<LookBackActivity>(
                        "Key_Data" to IntentInfo(fromType, null,
                            null,
                            0,
                            null,
                            todayWordNumber)
                    )
                }
            }
            "type_training_word_listening" -> {
                if (fromType == "type_review_option_word") {
                    this@ReviewActivity.startActivity<WordLearnOptionActivity>("Key_Data" to IntentInfo(
                        selectType,
                        fromType))
                } else {
                    this@ReviewActivity.startActivity<WordListeningActivity>("Key_Data" to IntentInfo(
                        selectType,
                        fromType,
                        null,
                        0,
                        null,
                        todayWordNumber))
                }
            }
            "type_training_look_from_choose_meaning",
            "type_training_listener_from_choose_meaning",
            "type_training_meaning_from_choose_english" -> {
                if (fromType == "type_review_option_word") {
                    this@ReviewActivity.startActivity<WordLearnOptionActivity>("Key_Data" to IntentInfo(
                        selectType,
                        fromType))
                } else {
                    this@ReviewActivity.startActivity<WordTrainingActivity>("Key_Data" to IntentInfo(
                        selectType, fromType, null, 0, null, todayWordNumber))
                }
            }
            "type_training_spelling_test" -> {
                if (fromType == "type_review_option_word") {
                    this@ReviewActivity.startActivity<WordLearnOptionActivity>("Key_Data" to IntentInfo(
                        selectType,
                        fromType))
                } else {
                    // When doCheckSpellNormal returns true, spelling starts at once. Otherwise the
                    // pending spelling results are uploaded behind a loading dialog, and the
                    // screen opens only if the callback reports a count above 0.
                    val unSucessNum = UploadChecker.doCheckSpellNormal()
                    if (unSucessNum) this@ReviewActivity.startActivity<StudySpellActivity>(
                        "Key_Data" to IntentInfo(
                            fromType, null, null, 0, null, todayWordNumber))
                    else {
                        getLoadingDialog().show()
                        UploadChecker.uploadUnSucessSpellNormal(this) {
                            getLoadingDialog().dismiss()
                            if (it > 0) this@ReviewActivity.startActivity<StudySpellActivity>(
                                "Key_Data" to IntentInfo(
                                    fromType, null, null, 0, null, todayWordNumber))
                        }

                    }
                }
            }
        }
    }

    //根据今日复习进度更新头部显示
    private fun showHeader() {
        // Chooses among three states from LoginUtils. No plan (left 0 or less) shows the empty
        // image. Done (today at or above left) shows the complete image. Otherwise the progress
        // block shows "today/left".
        LoginUtils.let {
            if (it.leftReviewNumber > 0) {
                if (it.todayReviewNumber >= it.leftReviewNumber) {
                    cl_review.visibility = View.GONE
                    iv_none.visibility = View.VISIBLE
                    iv_none.setImageResource(R.mipmap.review_complete)
                    iv_header.setImageResource(R.mipmap.review_header_none)
                } else {
                    cl_review.visibility = View.VISIBLE
                    iv_none.visibility = View.GONE
                    iv_header.setImageResource(R.mipmap.review_header_image)
                    tv_review_num.text = getString(R.string.text_word_progress).format(
                        LoginUtils.todayReviewNumber,
                        LoginUtils.leftReviewNumber)
                }
            } else {
                cl_review.visibility = View.GONE
                iv_none.visibility = View.VISIBLE
                iv_none.setImageResource(R.mipmap.review_none)
                iv_header.setImageResource(R.mipmap.review_header_none)
            }
        }

    }

    override fun initData() {
        // Loads the counts each time the activity's data initialisation runs.
        getData()
    }


}
