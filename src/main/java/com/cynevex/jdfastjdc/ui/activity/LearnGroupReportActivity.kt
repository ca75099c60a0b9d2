/*
 * Shows a study-group report screen for the logged-in user, built from a StudyGroupReportBean that
 * jump fetches and passes in under the "Key_Data" extra. The report is filled twice with the same
 * values. initData fills the views in the activity layout, found by id. setShareView fills a
 * second copy inflated from ReportShareBinding, which the share button turns into a bitmap for
 * ShareDialog. Both fill paths use bind, adapter and adapterShare, which initView assigns, so
 * initView must have run before either one.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReportShareBinding
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.Other
import com.cynevex.jdfastjdc.net.bean.StudyGroupReportBean
import com.cynevex.jdfastjdc.ui.dialog.ShareDialog
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.blankj.utilcode.util.SpanUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import com.cynevex.jdfastjdc.widget.AvatarView
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.jetbrains.anko.startActivity
import java.util.Calendar
import kotlin.math.ceil

/**
 * Implements UMShareListener only with empty callbacks. All report content comes from the intent
 * extra; nothing is fetched after launch.
 */
class LearnGroupReportActivity : BaseActivity(), UMShareListener {

    /**
     * The share copy of the report. It is inflated in initView without attaching and is added to
     * cl_parent afterwards. setShareView fills it, and the share button renders its clRoot.
     */
    private lateinit var bind: ReportShareBinding
    /**
     * Feeds the RecyclerView in the activity layout with the bean's "other" rewards.
     */
    private lateinit var adapter: BaseQuickAdapter<Other, BaseViewHolder>
    /**
     * Uses the same item layout as adapter, but is a separate instance that feeds the share copy's
     * RecyclerView. Each list therefore receives its own setList call.
     */
    private lateinit var adapterShare: BaseQuickAdapter<Other, BaseViewHolder>

    // Fills the off-screen copy of the report that is rendered to a bitmap for sharing
    private fun setShareView(reportBean: StudyGroupReportBean?) {
        // The avatar and nickname come from LoginUtils, not from the bean. They are filled even
        // when the bean is null.
        bind.avatarView.setPath(LoginUtils.getAvatarBox(), LoginUtils.getAvatar(), LoginUtils.getAvatarBoxBg())
        bind.tvNickName.text = LoginUtils.getNickName()

        // With a null bean, only the avatar and nickname are set. Every other view keeps its
        // inflated default.
        if (reportBean != null) {
            // In SpanUtils, setForegroundColor and setFontSize style the segment appended just
            // before them. Only the number is highlighted and enlarged here.
            SpanUtils.with(bind.tvCompleteTask)
                .append("累计完成任务： ")
                .append(reportBean.totalComp.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .setFontSize(dpToPx(16).toInt())
                .append(" 次")
                .create()


            // Divides by 3600 and rounds up to a whole number. For example, 5400 gives 1.5, which
            // becomes 2; any value from 1 to 3600 becomes 1; 0 stays 0.
            val ceil = ceil(reportBean.studyTimeLen / 3600f).toInt()

            SpanUtils.with(bind.tvStudyTime)
                .append("学习时长： ")
                .append(ceil.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .setFontSize(dpToPx(16).toInt())
                .append(" 小时")
                .create()

            SpanUtils.with(bind.tvStudyWordNum)
                .append("学习单词： ")
                .append(reportBean.studyWords.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .setFontSize(dpToPx(16).toInt())
                .append(" 个")
                .create()

            // Only joinGroupNum and the bracketed group name get the highlight colour. lastMileage
            // is appended without styling.
            SpanUtils.with(bind.tvContent1)
                .append("你加入过 ")
                .append(reportBean.joinGroupNum.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .append(" 个小组，与众多友友一起努力过，最终你和 ")
                .append("「${reportBean.lastGroupName}」")
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .append(" 的友友们一起闯过 ")
                .append(reportBean.lastMileage.toString())
                .append(" 关。")
                .create()


            // Parses maxDay as a year-month-day string. Calendar then splits it in the device's
            // default time zone.
            val timestamp = TimeUtils.string2Millis(reportBean.maxDay, "yyyy-MM-dd")

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            // Calendar.MONTH is zero-based, hence the +1. A maxDay on the fifth day of the third
            // month yields month 3 and day 5.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            SpanUtils.with(bind.tvTitle2)
                .append("其中在")
                .append(month.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .append("月")
                .append(day.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .append("日这一天，")
                .create()
            // Divides by 60 and rounds up. For example, 90 gives 1.5, which becomes 2, and 1
            // becomes 1.
            val maxTimeLen = ceil(reportBean.maxTimeLen / 60f).toInt()

            SpanUtils.with(bind.tvContent2)
                .append("你学习了 ")
                .append(maxTimeLen.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .append(" 分钟，在学习的路上留下了深刻的一笔......\n\n")
                .append("在这一段旅程中，你和大家相互监督、同心协力，最终收获不浅。")
                .create()

            // Hides the whole reward block when rewardsNum is zero or negative. The reward views
            // inside are still filled below in either case.
            bind.clReward.visibility = if (reportBean.rewardsNum > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            val rewardsList = reportBean.rewardsList
            if (rewardsList != null) {
                // If an item is null, the safe call produces null, and the text reads "×null".
                bind.tvCheese.text = "×${rewardsList.totalMelonSeeds?.num}"
                bind.tvTicket.text = "×${rewardsList.boxVoucher?.num}"
                bind.tvDebris.text = "×${rewardsList.totalDebris?.num}"

                val headframe = rewardsList.headframe
                if (headframe != null) {
                    bind.llHeadBox.setVisible()
                    // A list of one hides the second slot, and a list of two fills both slots. Any
                    // other size, including empty, makes the row visible without loading any
                    // image.
                    if (headframe.size == 1) {
                        bind.ivBox2.setGone()
                        bind.tvBoxName2.setGone()

                        GlideUtils.load(headframe[0].img, bind.ivBox1)
                        bind.tvBoxName1.text = headframe[0].name
                    } else if (headframe.size == 2) {
                        GlideUtils.load(headframe[0].img, bind.ivBox1)
                        bind.tvBoxName1.text = headframe[0].name

                        GlideUtils.load(headframe[1].img, bind.ivBox2)
                        bind.tvBoxName2.text = headframe[1].name
                    }
                }

                val scene = rewardsList.scene
                if (scene != null) {
                    bind.llScene.setVisible()
                    GlideUtils.load(scene.img, bind.ivScene)
                    bind.tvSceneName.text = scene.name
                }

                val other = rewardsList.other
                if (other != null) {
                    // setList replaces whatever the share adapter held before.
                    adapterShare.setList(other)
                }

                // The dividers are only ever hidden here, never shown again. The fill is meant to
                // run once on freshly inflated views.
                if (rewardsList.headframe.isNullOrEmpty() && rewardsList.scene == null) {
                    bind.line1.setGone()
                }

                if (rewardsList.other.isNullOrEmpty()) {
                    bind.line2.setGone()
                }
            }

        }
    }

    /**
     * The activity's own layout. It holds the on-screen report and cl_parent, into which initView
     * adds the share copy.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_learn_group_report
    }

    /**
     * Reads the bean placed by jump under the same key. It fills the share copy first, then
     * repeats every step on the on-screen views.
     */
    override fun initData() {
        val reportBean =
            intent.getParcelableExtra<StudyGroupReportBean>("Key_Data")
        setShareView(reportBean)

        val avatarView = findViewById<AvatarView>(R.id.avatar_view)
        avatarView.setPath(LoginUtils.getAvatarBox(), LoginUtils.getAvatar(), LoginUtils.getAvatarBoxBg())
        findViewById<TextView>(R.id.tv_nick_name).text = LoginUtils.getNickName()

        // This block mirrors setShareView step for step, with the same arithmetic and the same
        // span styling. A change to one fill path needs the same change in the other, or the
        // shared image will differ from the screen.
        if (reportBean != null) {

            SpanUtils.with(findViewById<TextView>(R.id.tv_complete_task))
                .append("累计完成任务： ")
                .append(reportBean.totalComp.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .setFontSize(dpToPx(16).toInt())
                .append(" 次")
                .create()


            // Same rounding as the share copy: the value is divided by 3600 and rounded up.
            val ceil = ceil(reportBean.studyTimeLen / 3600f).toInt()

            SpanUtils.with(findViewById<TextView>(R.id.tv_study_time))
                .append("学习时长： ")
                .append(ceil.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .setFontSize(dpToPx(16).toInt())
                .append(" 小时")
                .create()

            SpanUtils.with(findViewById<TextView>(R.id.tv_study_word_num))
                .append("学习单词： ")
                .append(reportBean.studyWords.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .setFontSize(dpToPx(16).toInt())
                .append(" 个")
                .create()

            SpanUtils.with(findViewById<TextView>(R.id.tv_content1))
                .append("你加入过 ")
                .append(reportBean.joinGroupNum.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .append(" 个小组，与众多友友一起努力过，最终你和 ")
                .append("「${reportBean.lastGroupName}」")
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .append(" 的友友们一起闯过 ")
                .append(reportBean.lastMileage.toString())
                .append(" 关。")
                .create()


            // Same parsing as the share copy, so both views show the same month and day.
            val timestamp = TimeUtils.string2Millis(reportBean.maxDay, "yyyy-MM-dd")

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            SpanUtils.with(findViewById<TextView>(R.id.tv_title2))
                .append("其中在")
                .append(month.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .append("月")
                .append(day.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .append("日这一天，")
                .create()
            val maxTimeLen = ceil(reportBean.maxTimeLen / 60f).toInt()

            SpanUtils.with(findViewById<TextView>(R.id.tv_content2))
                .append("你学习了 ")
                .append(maxTimeLen.toString())
                .setForegroundColor(Color.parseColor("#E8A71B"))
                .append(" 分钟，在学习的路上留下了深刻的一笔......\n\n")
                .append("在这一段旅程中，你和大家相互监督、同心协力，最终收获不浅。")
                .create()

            val clReward = findViewById<ConstraintLayout>(R.id.cl_reward)
            // The same rewardsNum rule as the share copy: the block is shown only for a positive
            // count.
            clReward.visibility = if (reportBean.rewardsNum > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            val rewardsList = reportBean.rewardsList
            if (rewardsList != null) {
                findViewById<TextView>(R.id.tv_cheese).text = "×${rewardsList.totalMelonSeeds?.num}"
                findViewById<TextView>(R.id.tv_ticket).text = "×${rewardsList.boxVoucher?.num}"
                findViewById<TextView>(R.id.tv_debris).text = "×${rewardsList.totalDebris?.num}"

                val headframe = rewardsList.headframe
                if (headframe != null) {
                    val llHeadBox = findViewById<LinearLayout>(R.id.ll_head_box)
                    llHeadBox.setVisible()
                    // The same one-or-two slot rule as the share copy.
                    if (headframe.size == 1) {
                        findViewById<ImageView>(R.id.iv_box2).setGone()
                        findViewById<TextView>(R.id.tv_box_name2).setGone()

                        GlideUtils.load(headframe[0].img, findViewById<ImageView>(R.id.iv_box1))
                        findViewById<TextView>(R.id.tv_box_name1).text = headframe[0].name
                    } else if (headframe.size == 2) {
                        GlideUtils.load(headframe[0].img, findViewById<ImageView>(R.id.iv_box1))
                        findViewById<TextView>(R.id.tv_box_name1).text = headframe[0].name

                        GlideUtils.load(headframe[1].img, findViewById<ImageView>(R.id.iv_box2))
                        findViewById<TextView>(R.id.tv_box_name2).text = headframe[1].name
                    }
                }

                val scene = rewardsList.scene
                if (scene != null) {
                    val llScene = findViewById<LinearLayout>(R.id.ll_scene)
                    llScene.setVisible()
                    GlideUtils.load(scene.img, findViewById<ImageView>(R.id.iv_scene))
                    findViewById<TextView>(R.id.tv_scene_name).text = scene.name
                }

                val other = rewardsList.other
                if (other != null) {
                    // The on-screen list receives the same "other" items as adapterShare.
                    adapter.setList(other)
                }

                if (rewardsList.headframe.isNullOrEmpty() && rewardsList.scene == null) {
                    findViewById<ImageView>(R.id.line1).setGone()
                }

                if (rewardsList.other.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.line2).setGone()
                }
            }

            // bottomContent appears only on screen; the share copy has no equivalent. Its first
            // two elements are read by index, so a non-null list needs at least two entries. Each
            // paragraph is indented by four spaces.
            reportBean.bottomContent?.let {
                findViewById<TextView>(R.id.tv_description).text = "    ${it[0]}\n\n    ${it[1]}"
            }
        }
    }

    /**
     * The share outcome callbacks, and the onError, onResult and onStart ones below, all do
     * nothing, so the screen stays unchanged whatever the share result.
     */
    override fun onCancel(p0: SHARE_MEDIA?) {

    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {

    }

    override fun onResult(p0: SHARE_MEDIA?) {

    }

    override fun onStart(p0: SHARE_MEDIA?) {

    }

    /**
     * Passing cl_parent with attachToRoot false gives the root layout params from that parent
     * without adding it yet. addView below attaches it once its adapter is set.
     */
    override fun initView(savedInstanceState: Bundle?) {

        bind = ReportShareBinding.inflate(
            layoutInflater,
            findViewById<ConstraintLayout>(R.id.cl_parent),
            false
        )


        // Both adapters bind items the same way: they load the image into iv_image and write "×"
        // plus the count into tv_num.
        adapter = object :
            BaseQuickAdapter<Other, BaseViewHolder>(R.layout.item_report_reward_layout) {
            override fun convert(holder: BaseViewHolder, item: Other) {
                GlideUtils.load(item.img, holder.getView(R.id.iv_image))
                holder.setText(R.id.tv_num, "×${item.num}")
            }
        }

        adapterShare = object :
            BaseQuickAdapter<Other, BaseViewHolder>(R.layout.item_report_reward_layout) {
            override fun convert(holder: BaseViewHolder, item: Other) {
                GlideUtils.load(item.img, holder.getView(R.id.iv_image))
                holder.setText(R.id.tv_num, "×${item.num}")
            }
        }


        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Each RecyclerView gets its own adapter. This is why setShareView and initData call
        // setList separately.
        bind.recyclerView.adapter = adapterShare

        val clParent = findViewById<ConstraintLayout>(R.id.cl_parent)
        // Adds the share copy to the activity's view tree under cl_parent.
        clParent.addView(bind.root)


        findViewById<ImageView>(R.id.iv_share).setOnSingleClickListener {
            // Captures bind.clRoot at tap time, so the bitmap shows whatever setShareView wrote
            // into the share copy.
            val bitmap = BitmapUtils.getBitmapFromViewNoLayout(bind.clRoot)
            ShareDialog(this, photo = bitmap).show()
        }

        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Shows the dialog, then requests the report for the current uid, and dismisses the dialog
         * on both outcomes. An error shows its message as a toast. A success with null data only
         * dismisses the dialog, so no screen opens.
         */
        private fun requestPageDataApi(
            context: Context,
            dialog: LoadingDialog,
            function: (StudyGroupReportBean) -> Unit
        ) {
            dialog.show()
            apiService()
                .getStudyGroupReport(LoginUtils.getUid())
                .onCallback(context, onError = {
                    dialog.dismiss()
                    ToastUtils.toast(it.msg)
                }) {
                    dialog.dismiss()
                    it.data?.let(function)
                }
        }

        /**
         * The entry point to this screen. The fetched bean goes into the intent under "Key_Data",
         * the key initData reads back. The activity starts only after a successful response with
         * data.
         */
        fun jump(context: Context, loadingDialog: LoadingDialog) {
            requestPageDataApi(context, loadingDialog) {
                context.startActivity<LearnGroupReportActivity>("Key_Data" to it)
            }
        }

    }

}
