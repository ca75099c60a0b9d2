/*
 * Shows a paged list of words for the exmId passed in the intent, with pull-to-refresh and
 * load-more sharing one page counter. initView builds the adapter and its click handlers, and
 * initData reads the intent extras, subscribes to word_detail events and fetches the first page.
 * getData then either replaces or appends rows depending on the page. Tapping a row's speaker
 * child plays its voice while a Lottie animation stands in for the static icon, and tapping the
 * row itself opens the word detail layout inside cl_detail.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.config.removeHighlightColor
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.WordViewBean
import com.cynevex.jdfastjdc.ui.adapter.WordListAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.StudyUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.widget.WordDetailLayout

import kotlinx.android.synthetic.main.activity_word_list.*

import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WordListActivity : BaseActivity(), OnLoadMoreListener, OnRefreshListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_word_list
    }

    private lateinit var wordListAdapter: WordListAdapter
    private lateinit var wordDetailLayout: WordDetailLayout


    /**
     * Page sent to the list API, where 1 means replace and anything higher means append; onRefresh
     * resets it and onLoadMore increments it before each fetch.
     */
    private var page = 1

    /**
     * Animation view of the row tapped last, kept so the next tap can stop and rewind it before
     * moving to another row.
     */
    var lottieLaba: LottieAnimationView? = null

    /**
     * Requests 20 rows for the current page and exmId; for example, after two load-mores page is 3
     * and the result is appended.
     */
    private fun getData() {
        apiService().getAllWordListApi(LoginUtils.uid, page, 20, 0, exmId)
            .onCallback(this, loadingDialog) {
                val data = it.data
                // Page 1 replaces the whole list, so a refresh drops every page loaded earlier.
                if (page == 1) {
                    wordListAdapter.setList(data)
                    refresh_layout.finishRefresh()
                } else {
                    // A null or empty later page adds nothing and only shows a toast, while
                    // finishLoadMore(true) still ends the load-more state either way.
                    if (data != null && data.size > 0) {
                        wordListAdapter.addData(data)
                    } else {
                        ToastUtils.toast("没有更多数据了")
                    }
                    refresh_layout.finishLoadMore(true)
                }
            }
    }

    private var exmId: String? = null

    override fun initData() {
        // Observation is tied to this activity's lifecycle, and when the detail view closes the
        // event's text view loses its highlight.
        LiveEventBus.get<WordViewBean>("word_detail").observe(this) {
            val word = it.word
            UIUtils.showWordDetailView(
                this,
                word,
                lifecycleScope,
                wordDetailLayout,
                cl_detail,
                it.isInside
            ) {
                it.textView?.removeHighlightColor()
            }
        }
        // exmId has to be set before getData runs, because every request sends it.
        exmId = intent.getStringExtra("exm")
        tv_title.setText(intent.getStringExtra("name"))
        getData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        wordDetailLayout = WordDetailLayout(this)
        backIv.setOnSingleClickListener { finish() }
        refresh_layout.setOnRefreshListener(this)
        refresh_layout.setOnLoadMoreListener(this)
        wordListAdapter = WordListAdapter(lifecycleScope).apply {
            setOnItemChildClickListener { _, view, position ->
                lottieLaba?.cancelAnimation()
                lottieLaba?.progress = 0f
                val ivLaba = view.findViewById<ImageView>(R.id.ivLaba)
                lottieLaba = view.findViewById(R.id.ivlaba)
                ivLaba.visibility = View.GONE
                lottieLaba?.visibility = View.VISIBLE
                // Clearing listeners first stops end handlers from earlier taps firing on a reused
                // row view.
                lottieLaba?.removeAllAnimatorListeners()
                lottieLaba?.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        // When the animation ends, the static icon returns in place of the Lottie
                        // view.
                        ivLaba.visibility = View.VISIBLE
                        lottieLaba?.visibility = View.GONE
                    }
                })
                lottieLaba?.playAnimation()
                val item = data[position]
                val voice = item?.voice
                // Rows without voice only animate; isus picks usname over ukname, and word is
                // asserted non-null here.
                if (voice != null) {
                    // Playback finished: reset the speaker animation
                    if (LoginUtils.isus) {
                        StudyUtils.playVoice(voice.usname, item.word!!) {
                            lottieLaba?.cancelAnimation()
                            lottieLaba?.progress = 0f
                        }
                    } else {
                        StudyUtils.playVoice(voice.ukname, item.word!!) {
                            lottieLaba?.cancelAnimation()
                            lottieLaba?.progress = 0f
                        }
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val onItemClickView = data[position]
                val word = onItemClickView?.word
                // A row whose word is null opens no detail view.
                word?.let {
                    UIUtils.showWordDetailView(
                        this@WordListActivity,
                        word,
                        this.lifecycleScope,
                        wordDetailLayout,
                        cl_detail
                    )
                }
            }
        }
        recycler_view.adapter = wordListAdapter
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before fetching so that getData takes its append branch.
        page++
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }
}
