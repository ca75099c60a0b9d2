/*
 * Runs a word-training session. On first entry it parses a batch of NewWordBean entries from
 * ChempionWebRequest().getNewWord(3), passes them through NewWordBeanUtils().reNewWord and keeps
 * them as a queue in userWords. startFunction works on the head of that queue and picks an
 * exercise layout from its exam value. Every answer goes through checkAnswer, reached from adapter
 * taps via onItemClick or from the listeners set in setLayoutWord2. A right answer moves the head
 * into wordSucessList, reports it and calls startFunction again; a wrong one leaves the head in
 * place and opens WordDetailLayout. startSpell turns the collected words into Parcelable records
 * for SpellWordActivity.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.RemeberWordBean
import com.cynevex.jdfastjdc.net.bean.SentencesBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import com.umeng.analytics.MobclickAgent
import java.util.Collections
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements RememberWordAdapter.OnItemClick so option taps from the adapter reach checkAnswer;
 * the activity itself is also handed to llCollected.dislpayCollectWord as its click listener.
 */
class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {
    /**
     * Queue of words still to answer. Index 0 is the word on screen, and it is removed only by
     * requestRightWord after a right answer, so a wrongly answered word stays current.
     */
    private var userWords: ArrayList<NewWordBean> = ArrayList()

    private var currentWord: NewWordBean? = null

    private lateinit var wordDetailLayout: WordDetailLayout

    /**
     * Words answered right in this session, in answer order; its size is the progress count, and
     * when it is non-empty startSpell uses it instead of the stored spell records.
     */
    private var wordSucessList: ArrayList<NewWordBean> = ArrayList()

    /**
     * Size of userWords right after loading; it does not shrink as words are removed, so wordnum
     * shows the answered count against the original batch.
     */
    private var totalNum: Int = 0


    override fun fristEnterActivity() {
        super.fristEnterActivity()
        // Resets the counter that getModelLayout increments, so layout alternation starts on odd
        // for the first option of the session.
        num = 0
        wordDetailLayout = WordDetailLayout(this)
        LogUtils.d("jsonWord12", "test: " + ModelLayout.WORD1)
        RecyclerViewNoBugLinearLayoutManager(this).also {
            findViewById<RecyclerView>(R.id.recyclerview_jdc).layoutManager = it
            // The second list is laid out as a vertical grid with two columns.
            val demo = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.recyclerview1_jdc).layoutManager = demo
            // WordDetailLayout.dpi is shared and set from the screen density only while it is
            // still null.
            if (WordDetailLayout.dpi == null) WordDetailLayout.dpi = UIDisplayHelper.getDensity(this)
            userWords = Gson().fromJson(
                ChempionWebRequest().getNewWord(3),
                object : TypeToken<ArrayList<NewWordBean>>() {}.type
            )

            // The parsed list is replaced by reNewWord's result, and totalNum is taken from that
            // result rather than from the raw JSON.
            userWords = NewWordBeanUtils().reNewWord(userWords as java.util.ArrayList<NewWordBean>,true)

            totalNum = userWords.size
        }
        initForClick()
        userNew()

    }


    override fun initData() {
        reportUMEvent("v2_old_choose_enter_show")
        startFunction()
    }

    private fun startFunction() {

        // With an empty queue no container is toggled and no layout is chosen.
        if (userWords.size == 0) {
            return
        }
        // The test container is forced visible only while no word has been answered right, which
        // is at the start of a session.
        if (wordSucessList.size == 0) {
            findViewById<LinearLayout>(R.id.ll_contenttest_container).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_contentsuccess_container).visibility =
                View.GONE
        }
        resetViews()
        currentWord = getRandomData()
        // A null word switches to the success container and wires its submit button to open
        // MoreReciteActivity and close this screen.
        if (currentWord == null) {
            findViewById<LinearLayout>(R.id.ll_contenttest_container).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.ll_contentsuccess_container).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_success_summit).setOnClickListener {
                MoreReciteActivity.startMoreReciteActivity(this@WordTrainingActivity)
                this.finish()
            }
            return
        }

        setTitleView(currentWord!!)
        setImageProgress(currentWord!!.exam)
        // exam 1 builds a list of meaning options, 2 a sentence card, 3 a multiple-choice layout
        // and 4 a spelling bar; any other value gets no layout after resetViews.
        when (currentWord!!.exam) {
            1 -> {
                setLayoutWord1()
            }
            2 -> {
                setLayoutWord2()
            }
            3 -> {
                setMultiChoose()
            }
            4 -> {
                setSpell()
            }
        }
    }

    /**
     * Returns the first queued word, or null for an empty queue, so words come in the order
     * reNewWord produced.
     */
    private fun getRandomData(): NewWordBean? {
        if (userWords.size == 0) {
            return null
        } else {
            return userWords[0]
        }
    }

    private fun setMultiChoose() {
        findViewById<View>(R.id.v_sound_title).visibility = View.VISIBLE

        name_tv1.visibility = View.VISIBLE
        sure_btn_jdc.visibility = View.GONE
        // Progress text: with 2 right answers out of a 10-word batch, the format receives 2 and
        // 10.
        wordnum.text = getString(R.string.text_word_progress_withtext, wordSucessList.size, totalNum)
        wordDetailLayout.visibility = View.GONE
        findViewById<TextView>(R.id.tv_choose_title).text = currentWord?.cnMeans ?: ""
        findViewById<LottieAnimationView>(R.id.collectIv).setImageResource(R.mipmap.ic_sc_normal)
        llCollected.dislpayCollectWord(false, this)
        setLayoutMultiChoose()
    }


    private fun setLayoutWord1() {
        // The shared option list is emptied so options from the previous word do not carry over.
        getSimpleList().clear()
        note_iv.setImageResource(R.mipmap.iv_word_note_false1)
        findViewById<View>(R.id.v_sound_cn).visibility = View.VISIBLE
        name_tv1.text = currentWord?.cnMeans?.let { jsonWord(it) }
        // The first option is built from the word itself with 1 as its fourth argument, and each
        // synonym's meaning below gets 0 there. Every constructor call invokes getModelLayout,
        // which advances num, so consecutive options alternate layouts.
        getSimpleList().add(
            RemeberWordBean(
                currentWord!!.word ?: "",
                "",
                "",
                1,
                currentWord!!.word ?: "",
                0,
                getModelLayout(),
                "",
                pf_version = currentWord?.pf_version,
                exam = currentWord?.exam,
                voice = currentWord?.voice
            )
        )
        currentWord?.synonyms?.forEach {
            getSimpleList().add(
                RemeberWordBean(
                    it.means ?: "",
                    "",
                    "",
                    0,
                    currentWord!!.word ?: "",
                    0,
                    getModelLayout(),
                    "",
                    pf_version = currentWord?.pf_version,
                    exam = currentWord?.exam,
                    voice = currentWord?.voice
                )
            )
        }
        // The adapter is attached and the collect bar drawn with count 5 only for the first exam-1
        // word; later exam-1 words only refill the list returned by getSimpleList.
        if (findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter == null) {
            getAdapterjdc().setList(getSimpleList())
            findViewById<RecyclerView>(R.id.recyclerview_jdc).adapter = getAdapterjdc()
            llCollected.dislpayCollectWord(count = 5, clickListener = this)
        }
    }

    private fun setLayoutWord2() {
        findViewById<View>(R.id.v_sound_cn).visibility = View.VISIBLE
        // LinkMovementMethod lets clickable spans inside scrollV respond to taps.
        findViewById<TextView>(R.id.scrollV).movementMethod = LinkMovementMethod.getInstance()
        note_iv.setImageResource(R.mipmap.iv_word_note_false2)
        name_tv1.text = currentWord?.cnMeans?.let { jsonWord(it) }
        // Looks up the preloaded entry for the current word; when there is none, the sentence row
        // keeps whatever visibility the previous word left it with.
        val wordPreInfo = getCurrentPreData(getWordPreDataList(), currentWord!!)

        wordPreInfo?.let {
            // Only the first sentence is shown, and an entry with no sentences hides the row.
            if (it.sentence.size != 0) {
                it.sentence[0].let { sentence ->
                    setSentence(
                        sentence,
                        findViewById(R.id.tv_choose_sentence),
                        findViewById(R.id.tv_choose_transtale_sentence)
                    )
                    findViewById<RelativeLayout>(R.id.rl_choose_sentence).visibility = View.VISIBLE
                }
            } else {
                findViewById<RelativeLayout>(R.id.rl_choose_sentence).visibility = View.GONE
            }
        }
        // A word with no oxSentence, or one longer than 13 characters, gets tap handlers: tapping
        // scrollV is sent as a right answer (isRight 1) and tapping tv_choose_know as a wrong one
        // (isRight 0). A 14-letter word takes this branch even when oxSentence is set.
        if (currentWord!!.oxSentence == null || currentWord!!.word.length > 13) {
            scrollV.setOnClickListener {
                checkAnswer(1, scrollV, currentWord!!.exam, 1)
                // After 200 ms this hides the progress image and flashes the tips image for
                // another 200 ms, running alongside checkAnswer's own timing.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(200)
                    findViewById<ImageView>(R.id.img_progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_jdc_tips).visibility = View.VISIBLE
                    delay(200)
                    findViewById<ImageView>(R.id.iv_jdc_tips).visibility = View.GONE
                }
            }
            findViewById<TextView>(R.id.tv_choose_know).setOnClickListener {
                checkAnswer(0, scrollV, currentWord!!.exam, 0)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(200)
                    findViewById<ImageView>(R.id.img_progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_jdc_tips).visibility = View.VISIBLE
                    delay(200)
                    findViewById<ImageView>(R.id.iv_jdc_tips).visibility = View.GONE
                }
            }
        } else {
            // In this branch the collect bar is sized to the number of oxSentence entries.
            llCollected.dislpayCollectWord(currentWord!!.oxSentence.size, this)
            // Each pass overwrites the same three TextViews, so the last oxSentence entry is the
            // one that stays on screen.
            currentWord!!.oxSentence.forEach {
                if (currentWord!!.word.length > 13) {
                    scrollV.text = jsonWord(currentWord!!.word)
                } else {
                    scrollV.text = jsonWord(it.origin ?: "")
                }

                findViewById<TextView>(R.id.tv_choose_sentence).text = jsonWord(it.origin ?: "")
                findViewById<TextView>(R.id.tv_choose_transtale_sentence).text =
                    jsonWord(it.translate ?: "")
            }
        }
    }

    private fun setSpell() {
        findViewById<View>(R.id.v_sound_cn).visibility = View.VISIBLE
        name_tv1.text = currentWord?.cnMeans?.let { jsonWord(it) }
        initSpellBar(currentWord!!)
    }


    override fun onItemClick(
        word: RemeberWordBean, clickView: View, position: Int, rightPosition: Int
    ) {
        // The Boolean isRight becomes 1 or 0, which checkAnswer treats as right or wrong, and
        // positionRight is passed on as the position for setResult.
        checkAnswer(word.positionRight,clickView,word.exam,word.isRight.toInt())
    }

    /**
     * Runs in a main-thread coroutine so the delays can pace feedback without blocking the UI. A
     * right answer marks clickView, shows the result, waits 200 ms, flashes the tips for another
     * 200 ms, then records the word and shows the next one about 400 ms after the tap. A wrong
     * answer shows the result, flashes the tips for 200 ms, reports the miss and opens
     * WordDetailLayout over scrollV.
     */
    private fun checkAnswer(position: Int, clickView: View, exam: Int, isRight: Int) {
        wordDetailLayout.visibility = View.GONE
        CoroutineScope(Dispatchers.Main).launch {
            if (isRight == 1) {
                clickView.setBackgroundResource(R.drawable.bg_word_default_answer)
                setResult(position, clickView)
                delay(200)
                // Re-reads the head of the queue, which is still the answered word because removal
                // happens later in requestRightWord.
                currentWord = userWords[0]
                findViewById<ImageView>(R.id.img_progress).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_jdc_tips).visibility = View.VISIBLE
                delay(200)
                findViewById<ImageView>(R.id.iv_jdc_tips).visibility = View.GONE
                // requestRightWord must run before startFunction, because it drops index 0 and
                // startFunction then shows the new head.
                requestRightWord(currentWord!!)
                startFunction()
            } else {
                setResult(position, clickView)
                findViewById<ImageView>(R.id.img_progress).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_jdc_tips).visibility = View.VISIBLE
                delay(200)
                reportUMEvent("v2_wrong_choose_num")
                findViewById<ImageView>(R.id.iv_jdc_tips).visibility = View.GONE
                wordDetailLayout.showWordImg(
                    scrollV,
                    this@WordTrainingActivity
                )
            }
        }
    }


    /**
     * Expects the given word to be userWords[0]: it appends that word to wordSucessList and
     * removes index 0.
     */
    private fun requestRightWord(currentWord: NewWordBean) {
        wordSucessList.add(currentWord)
        userWords.removeAt(0)
        // isNewChoose 0 additionally counts the word as a first-time word.
        if (currentWord.isNewChoose == 0) {
            reportUMEvent("v1_first_word_num")
        }
        reportUMEvent("v1_rightword_num")
        // Elvis binds looser than +, so a non-null topic_id is used alone; only when it is null is
        // the id built from the word, for example "-apple-2" for apple.
        val topic_id = currentWord.topic_id?: "" + "-" + currentWord!!.word + "-2"
        // The remaining queue, already without the answered word, is sent along with the id.
        ChempionWebRequest().getLearnRight(1, userWords,topic_id)
    }

    private fun userNew() {
        CoroutineScope(Dispatchers.Main).launch {
            // After a 100 ms wait on the main thread, reads the per-user boolean stored under the
            // uid followed by _ISFIRST in the DATABASE_NAME preferences.
            delay(100)
            if (SPUtils.getInstance(DATABASE_NAME).getBoolean("${LoginUtils.getUid()}_ISFIRST")) {
            }
        }
    }

    /**
     * Picks an option layout from the current word's length and the parity of num. num is
     * incremented on every call and reset only on first entry, so its parity carries over across
     * words. Length 1–3 gives WORDMESHORT when odd and WORD2 when even; 4–6 gives WORD1 or
     * WORDMEMEDIUM; any other length, including 0, gives WORD1 or WORDMELONG. For "cat" with num
     * at 0, the first call gives WORDMESHORT and the next gives WORD2.
     */
    private fun getModelLayout(): ModelLayout {
        val spellLengthType = currentWord!!.word.length
        num++
        Log.d("jsonWord12", "test: ${num},${spellLengthType}")
        return when (spellLengthType) {
            in 1..3 -> {
                if (num % 2 == 0) {
                    ModelLayout.WORD2
                } else {
                    ModelLayout.WORDMESHORT
                }
            }
            in 4..6 -> {
                if (num % 2 == 0) {
                    ModelLayout.WORDMEMEDIUM
                } else {
                    ModelLayout.WORD1
                }
            }
            else -> {
                if (num % 2 == 0) {
                    ModelLayout.WORDMELONG
                } else {
                    ModelLayout.WORD1
                }
            }
        }
    }



    /**
     * With no right answers yet, it falls back to stored spell words queried with "2" and closes
     * the screen when there are none. Otherwise it looks up each answered word and marks it with
     * spell_status "2". In both paths, words with no wordInfo record are skipped.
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
                    // Keeps the stored status, converted to a string, rather than a fixed value.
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
        // Reversed so that the last answered or last queried word comes first.
        dataService.reverse()
        val intent = Intent(this@WordTrainingActivity, SpellWordActivity::class.java)
        intent.putParcelableArrayListExtra("word", dataService)
        // The launch info carries this activity's sourceType under the info extra, next to the
        // record list under word.
        val intentInfo = IntentInfo(
            sourceType, "",
            "", null
        )
        intent.putExtra("info", intentInfo)
        startActivity(intent)
    }
}
