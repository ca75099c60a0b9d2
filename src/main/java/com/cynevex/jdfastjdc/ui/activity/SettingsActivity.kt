/*
 * Settings screen that restores sound, study, pronunciation and display preferences from
 * LoginUtils and SPUtils into its switches, then attaches listeners that write each change back to
 * those stores and to the server. initView fills the widgets first and only afterwards calls
 * setFirstGroupListener, setSecondGroupListener and setThirdListener, so the restored values do
 * not fire any change handler. Sound changes go through setMusicSetting and study changes through
 * setStudySetting, and both send the full current state in one request. Other changes are
 * broadcast on LiveEventBus keys, and once the scroll passes the avatar, a cropped slice of the
 * header background is shown behind cl_name.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.amar.library.ui.StickyScrollView
import com.amar.library.ui.interfaces.IScrollViewListener
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.DeviceUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.VersionBean
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.dialog.PraiseWePopupView
import com.cynevex.jdfastjdc.ui.dialog.StudyNumberPopupView
import com.cynevex.jdfastjdc.ui.dialog.VersionUpdateDialog
import com.cynevex.jdfastjdc.ui.dialog.WeChatPopupView
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.CacheUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.PhoneUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.AvatarView

import kotlinx.coroutines.launch

import com.jeremyliao.liveeventbus.LiveEventBus

import org.jetbrains.anko.internals.AnkoInternals

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

class SettingsActivity : BaseActivity() {

    /**
     * Assigned to the activity itself at the start of initView; the cache helpers read it, so it
     * must be set before doClearStorge or the cache-size lookup runs.
     */
    lateinit var context: Context
    private lateinit var bitmapDrawable : BitmapDrawable        //cl_name滚动后的背景，截取自iv_bg

    /**
     * Wipes locally stored learning progress. The four word tables are emptied in a coroutine tied
     * to this activity's lifecycle, while the SPUtils keys for learn and review page state and
     * cached words are reset at once, without waiting for the deletes to finish.
     */
    private fun clearLearndata(){
        lifecycleScope.launch {
            UserDataBase.getInstance(this@SettingsActivity).apply {
                wordLearnDao().deleteAll()
                wordReviewDao().deleteAll()
                wordTrainEasyDao().deleteAll()
                wordTrainLearnDao().deleteAll()
            }
        }
        SPUtils.put("word_learn_page_detail",false)
        SPUtils.put("word_learn_page_position","")
        SPUtils.put("word_learn_page_current","")
        SPUtils.put("word_review_page_detail",false)
        SPUtils.put("word_review_page_position","")
        SPUtils.put("word_review_page_current","")
        SPUtils.put("word_learn_cache_words","")
    }
    /**
     * Runs a timed sequence: the wait dialog appears and clearCache runs synchronously, the dialog
     * is dismissed after 1500 ms, and at 2000 ms the learning data is cleared, tv_cache shows the
     * new size and a success tip appears. The 500 ms gap keeps the success tip from overlapping
     * the loading dialog.
     */
    private fun doClearStorge() {
            val loading =
                WaitDialog.show(
                    "缓存清理中...",
                   )
            CacheUtils.clearCache(context)
            runDelayed({ loading.doDismiss() }, 1500.toLong())
            runDelayed({
                runOnUiThread {
                    clearLearndata()
                    val tvCache = findViewById<TextView>(R.id.tv_cache)
                    tvCache.text = CacheUtils.getCacheSize(context)
                }
                TipDialog.show("完成!", WaitDialog.TYPE.SUCCESS)
            }, 2000.toLong())
    }

     /**
      * Opens a QQ group link with the given key appended as the last query parameter;
      * startActivity throws when no installed app handles the scheme, and that case is caught and
      * turned into a toast.
      */
     private fun joinQQGroup(key: String) {
        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        try {
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            // 未安装手Q或安装的版本不支持
            ToastUtils.toast("启动QQ失败，请检查是否正确安装QQ!",R.mipmap.cha)
        }
    }
    /**
     * Shows the update dialog for the version returned by update(); it is only reached when the
     * server sent non-null data.
     */
    private fun openVersionUpdateDialog(data: VersionBean) {
        val dialog = VersionUpdateDialog(this, data)
        UIUtils.showPopup(this, dialog)
    }
    override fun getLayoutRes() = R.layout.activity_settings
    /**
     * Left empty; all setup of this screen happens in initView.
     */
    override fun initData() {

    }

    /**
     * Binds the background-music, sound-effect and vibration switches. Each handler stores its
     * flag both as 1/0 in LoginUtils and as a Boolean in SPUtils, then sends all three current
     * LoginUtils flags, so the request always carries the full trio rather than only the changed
     * value.
     */
    private fun setFirstGroupListener(){
        val switch1 = findViewById<CheckBox>(R.id.switch1)
        val switch2 = findViewById<CheckBox>(R.id.switch2)
        val switch_vibrate = findViewById<CheckBox>(R.id.switch_vibrate)
        switch1.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                LoginUtils.isBgMusic = 1
                SPUtils.put("is_bgm_music",true)
                // Receivers on this key get 1 when music is switched on and 0 when it is switched
                // off.
                LiveEventBus.get<Any>("bus_key_play_bg_music").post(1)
            }else{
                LoginUtils.isBgMusic = 0
                SPUtils.put("is_bgm_music",false)
                LiveEventBus.get<Any>("bus_key_play_bg_music").post(0)
            }
            setMusicSetting(LoginUtils.isBgMusic,LoginUtils.isSound,LoginUtils.isTouch)
        }
        switch2.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                LoginUtils.isSound = 1
                SPUtils.put("isSoundEffect",true)
            }else{
                SPUtils.put("isSoundEffect",false)
                LoginUtils.isSound = 0
            }
            setMusicSetting(LoginUtils.isBgMusic,LoginUtils.isSound,LoginUtils.isTouch)
        }
        switch_vibrate.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                SPUtils.put("isVibrate",true)
                LoginUtils.isTouch = 1
            }else{
                LoginUtils.isTouch = 0
                SPUtils.put("isVibrate",false)
            }
            setMusicSetting(LoginUtils.isBgMusic,LoginUtils.isSound,LoginUtils.isTouch)
        }
        findViewById<TextView>(R.id.tv_notification).setOnSingleClickListener{
            // Opens the notification settings screen with no extras.
            AnkoInternals.internalStartActivity(this, NotificationSettingActivity::class.java, arrayOf())
        }
    }
    /**
     * Reports the three sound flags for the current uid. The callback body is empty, so success
     * and failure both leave the local state as the switch handler already set it.
     */
    private fun setMusicSetting(bgmon:Int, soundon:Int, touch:Int){
        apiService().settingMusic(
            LoginUtils.uid,
            bgmon,
            soundon,
            touch
        ).onCallback(applicationContext){
        }
    }
    /**
     * Binds the study controls: daily word count, auto-play switches, auto-submit, letter case,
     * US/UK pronunciation and fast entry. Most of them update local storage and then call
     * setStudySetting, which resends every study switch; the letter-case switch uses the separate
     * userSet request instead.
     */
    private fun setSecondGroupListener(){
        val tvWordNum = findViewById<TextView>(R.id.tv_word_num)
        val autoWord = findViewById<CheckBox>(R.id.switch_auto_word)
        val autoSentence = findViewById<CheckBox>(R.id.switch_auto_sentence)
        val autoSubmit = findViewById<CheckBox>(R.id.switch_auto_submit)
        val autoType = findViewById<CheckBox>(R.id.switch_word_type)
        val usLayout = findViewById<LinearLayout>(R.id.ll_voice)
        val fastEnter = findViewById<CheckBox>(R.id.switch_fast_enter)
        //每日学习量
        tvWordNum.setOnSingleClickListener {
            // Fetches the user's exams and opens the daily-count popup for the first one whose
            // current is 1; return@onCallback ends the loop there, so at most one popup opens, and
            // none opens if no exam is current.
            apiService().getMyExamApi(LoginUtils.uid).onCallback(this, loadingDialog) {
                it.data!!.forEach { myExamListBean ->
                    if (myExamListBean != null && myExamListBean.current == 1) {
                        val examPopup =  StudyNumberPopupView(this).setParams(myExamListBean, StudyNumberPopupView.TYPE_WORD_SET) {
                            // Runs after the popup saves: shows the updated daily count and resets
                            // the stored study time to 0.
                            tvWordNum.text = "${LoginUtils.dailyWordsNumber}个"
                            SPUtils.put("study_time",0L)
                        }
                        UIUtils.showPopup(this@SettingsActivity,examPopup)
                        return@onCallback
                    }
                }
            }
        }
        //自动读音
        autoWord.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.put("setting_auto_voice",isChecked)
            LoginUtils.isAutoVoice = isChecked
            setStudySetting()
        }
        autoSentence.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.put("setting_sentence_auto",isChecked)
            LoginUtils.isAutoSentenceVoice = isChecked
            setStudySetting()
        }
        autoSubmit.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.put("spell_auto_submit",isChecked)
            setStudySetting()
        }
        //大小写
        autoType.setOnCheckedChangeListener { _, isChecked ->
            val wordType = if(isChecked) 1 else 2
            // Checked maps to wordType 1 and unchecked to 2, which matches initView, where the box
            // is checked only when wordType is 1.
            LoginUtils.wordType = wordType
            apiService().userSet(hashMapOf<String,Any>().apply {
                this["uid"] = LoginUtils.uid
                this["data_type"] = wordType
            }).onCallback(this)
        }
        //英美
        usLayout.setOnSingleClickListener {
            // Toggles LoginUtils.isus and swaps the highlight: the chosen side gets #ffe8a71b at
            // 24dp and the other #ffa87f71 at 15dp, the same styles initView applies. Listeners on
            // word_usuk_change get 1 when isus becomes true and 0 when it becomes false.
            if(LoginUtils.isus){
                LoginUtils.isus = false
                findViewById<TextView>(R.id.usTv).setTextColor(Color.parseColor("#ffa87f71"))
                findViewById<TextView>(R.id.usTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP,15F)
                findViewById<TextView>(R.id.esTv).setTextColor(Color.parseColor("#ffe8a71b"))
                findViewById<TextView>(R.id.esTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP,24F)
                LiveEventBus.get<Any>("word_usuk_change").post(0)
            }else{
                LoginUtils.isus = true
                findViewById<TextView>(R.id.usTv).setTextColor(Color.parseColor("#ffe8a71b"))
                findViewById<TextView>(R.id.usTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP,24F)
                findViewById<TextView>(R.id.esTv).setTextColor(Color.parseColor("#ffa87f71"))
                findViewById<TextView>(R.id.esTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP,15F)
                LiveEventBus.get<Any>("word_usuk_change").post(1)
            }
            setStudySetting()
        }
        findViewById<TextView>(R.id.tv_open_wechat).setOnSingleClickListener {
            UIUtils.showPopup(this, WeChatPopupView(this))
        }
        //快速学习
        fastEnter.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.put("home_fast_enter",isChecked)
            // The posted 0 is the same for both states; the new value reaches readers only through
            // the home_fast_enter key written just above.
            LiveEventBus.get<Any>("isEnableFastMeun").post(0)
            setStudySetting()
        }

    }
    //获取设置不判断是否切换成功
    private fun setStudySetting(){
        // Reads each switch's current checked state instead of a handler argument, so every call
        // sends the whole study configuration as 1/0 values, whichever control triggered it.
        val autoWord = if(findViewById<CheckBox>(R.id.switch_auto_word).isChecked) 1 else 0
        val autoSentence = if(findViewById<CheckBox>(R.id.switch_auto_sentence).isChecked) 1 else 0
        val autoSubmit = if(findViewById<CheckBox>(R.id.switch_auto_submit).isChecked) 1 else 0
        // isus is sent inverted: true becomes 0 and false becomes 1, so after picking the non-isus
        // side the request carries 1.
        val isus = if(LoginUtils.isus) 0 else 1
        val fastEnter = if(findViewById<CheckBox>(R.id.switch_fast_enter).isChecked) 1 else 0

        apiService().settingStudy(LoginUtils.uid,autoWord,autoSentence,autoSubmit,isus,fastEnter).onCallback(this){
        }

    }
    /**
     * Binds the plain navigation rows: privacy and about screens, cache clearing, the update check
     * and the feedback popup.
     */
    private fun setThirdListener(){
        //隐私设置
        findViewById<TextView>(R.id.tv_privacy_setting).setOnSingleClickListener {
            AnkoInternals.internalStartActivity(this, PrivacySettingActivity::class.java, arrayOf())
        }
        findViewById<TextView>(R.id.tv_about_us).setOnSingleClickListener {
            AnkoInternals.internalStartActivity(this, AboutActivity::class.java, arrayOf())
        }
        findViewById<TextView>(R.id.tv_clear_cache).setOnSingleClickListener {
            doClearStorge()
        }
        findViewById<TextView>(R.id.tv_check_update).setOnSingleClickListener {
            update()
        }
        findViewById<TextView>(R.id.tv_feedback).setOnSingleClickListener {
            showPraiseWeDeeialog()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        context = this
        //音乐开关的设置
        val musicSwitch = findViewById<CheckBox>(R.id.switch1)
        // Every widget is restored here before the set*Listener calls further down; if the
        // listeners were attached first, these assignments would fire the change handlers and send
        // settings requests each time the screen opens.
        musicSwitch.isChecked = LoginUtils.isBgMusic == 1
        findViewById<CheckBox>(R.id.switch2).isChecked = LoginUtils.isSound == 1
        findViewById<CheckBox>(R.id.switch_vibrate).isChecked = LoginUtils.isTouch == 1

        findViewById<AvatarView>(R.id.avatar_view).setPath(LoginUtils.avatarBox,LoginUtils.avatar,LoginUtils.avatarBoxBg)
        findViewById<TextView>(R.id.tv_word_num).text =  "${LoginUtils.dailyWordsNumber}个"
        findViewById<CheckBox>(R.id.switch_auto_word).isChecked = LoginUtils.isAutoVoice
        findViewById<CheckBox>(R.id.switch_auto_sentence).isChecked = LoginUtils.isAutoSentenceVoice
        findViewById<CheckBox>(R.id.switch_auto_submit).isChecked = SPUtils.getBoolean("spell_auto_submit")
        findViewById<CheckBox>(R.id.switch_word_type).isChecked = LoginUtils.wordType == 1
        // Applies the same selected and unselected styles as the usLayout click handler, so the
        // screen opens showing the stored choice.
        if(LoginUtils.isus){
            findViewById<TextView>(R.id.usTv).setTextColor(Color.parseColor("#ffe8a71b"))
            findViewById<TextView>(R.id.usTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP,24F)

            findViewById<TextView>(R.id.esTv).setTextColor(Color.parseColor("#ffa87f71"))
            findViewById<TextView>(R.id.esTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP,15F)
        }else{
            findViewById<TextView>(R.id.usTv).setTextColor(Color.parseColor("#ffa87f71"))
            findViewById<TextView>(R.id.usTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP,15F)

            findViewById<TextView>(R.id.esTv).setTextColor(Color.parseColor("#ffe8a71b"))
            findViewById<TextView>(R.id.esTv).setTextSize(TypedValue.COMPLEX_UNIT_DIP,24F)
        }
        findViewById<CheckBox>(R.id.switch_fast_enter).isChecked = SPUtils.getBoolean("home_fast_enter")
        findViewById<TextView>(R.id.tv_cache).text = CacheUtils.getCacheSize(context)

        findViewById<TextView>(R.id.tv_version).text = PhoneUtils.getVerName(this)
        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener {
            finish()
        }
        findViewById<AvatarView>(R.id.avatar_view).setOnSingleClickListener {
            AnkoInternals.internalStartActivity(this, AccountSettingActivity::class.java, arrayOf())
        }
        findViewById<TextView>(R.id.tv_name).setOnSingleClickListener {
            AnkoInternals.internalStartActivity(this, AccountSettingActivity::class.java, arrayOf())
        }
        // Reports a page-view event each time this screen is created; the click event below is
        // reported once per tap.
        reportUMEvent("v2_business_my_pv")
        findViewById<ImageView>(R.id.iv_tietie).setOnSingleClickListener {
            reportUMEvent("v2_business_my_c")
            // The Key_Data extra carries source_type_from_mine to the opened screen.
            AnkoInternals.internalStartActivity(this, SupportTeaActivity::class.java, arrayOf("Key_Data" to "source_type_from_mine"))
        }

        //-----------从iv_bg截取cl_name大小的图片-----------
        findViewById<ImageView>(R.id.iv_bg).post{
            // Posted so it runs after layout, when iv_bg, scroll_view and cl_name have real sizes.
            // The crop starts at x 0 and at y equal to scroll_view's top margin, with cl_name's
            // width and height; a 40px margin and a 1080×150 cl_name take rows 40 to 189 of the
            // captured image. Bitmap.createBitmap throws if that region reaches past the captured
            // bitmap. bitmapDrawable is assigned only here.
            val bitmap = BitmapUtils.getBitmapFromView(findViewById<ImageView>(R.id.iv_bg))
            var top = (findViewById<StickyScrollView>(R.id.scroll_view).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val bitmapNew = Bitmap.createBitmap(bitmap,0,top,findViewById<ConstraintLayout>(R.id.cl_name).width,findViewById<ConstraintLayout>(R.id.cl_name).height)
            bitmapDrawable = BitmapDrawable(resources,bitmapNew)
        }
        setFirstGroupListener()
        setSecondGroupListener()
        setThirdListener()
        //添加滚动监听，添加背景
        findViewById<AvatarView>(R.id.avatar_view).run {
            // Runs on every global layout pass, and each pass calls setScrollViewListener again
            // with the avatar's current height as the threshold.
            viewTreeObserver.addOnGlobalLayoutListener {
                val headerHeight = this.height
                this@SettingsActivity.findViewById<StickyScrollView>(R.id.scroll_view).setScrollViewListener(object : IScrollViewListener {
                    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                        super.onScrollChanged(l, t, oldl, oldt)
                        // With headerHeight 200, a scroll offset of 150 clears cl_name's
                        // background and an offset of 250 shows the cropped drawable.
                        if (t <= headerHeight) {
                            //未滚过头像时去掉cl_name的背景
                            this@SettingsActivity.findViewById<ConstraintLayout>(R.id.cl_name).background = null
                        } else {
                            //滚过头像后给cl_name设置截取的背景
                            this@SettingsActivity.findViewById<ConstraintLayout>(R.id.cl_name).background = bitmapDrawable
                        }
                    }
                })
            }
        }
        // Tied to this activity's lifecycle; each refresh_header post reloads the avatar from the
        // current LoginUtils values.
        LiveEventBus.get<Int>("refresh_header").observe(this){
            findViewById<AvatarView>(R.id.avatar_view).setPath(LoginUtils.avatarBox,LoginUtils.avatar,LoginUtils.avatarBoxBg)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once in initView, so a nickname updated while another
        // screen was on top appears on return.
        findViewById<TextView>(R.id.tv_name).text = LoginUtils.nickName
    }

    /**
     * Extension that shrinks the view to scale on press and restores it to 1 on release or cancel,
     * each over duration ms. It returns the result of onTouchEvent, so the view's own click
     * handling still runs alongside the animation.
     */
    fun View.addClickScale(scale: Float = 0.9f, duration: Long = 150L) {
        setOnTouchListener { v, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    animate()
                        .scaleX(scale)
                        .scaleY(scale)
                        .setDuration(duration)
                        .start()
                }

                android.view.MotionEvent.ACTION_UP,
                android.view.MotionEvent.ACTION_CANCEL -> {
                    animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(duration)
                        .start()
                }
            }
            onTouchEvent(event)
        }
    }

    private fun showPraiseWeDeeialog() {
        UIUtils.showPopup(this, PraiseWePopupView(this))
    }


    /**
     * Asks the server for an update using the device id. Null data means there is no newer version
     * and shows a toast; otherwise the update dialog opens with that data.
     */
    private fun update() {

        apiService().update(DeviceUtils.getUniqueDeviceId()).onCallback(this,loadingDialog){

            if (it.data == null) {
                ToastUtils.toast("当前为最新版本")
            } else {
                openVersionUpdateDialog(it.data!!)
            }
        }
    }

}
