/*
 * Shows a full-screen popup of task groups, each parent row holding a nested list of task rows
 * styled by the group's strategy_type and each task's finish and status codes. setParam must
 * supply the list and the jump callback before the popup is created, since onCreate reads both.
 * Rows with time left start a one-second countdown on the main thread that rewrites the row and,
 * at zero, changes the task's state and requests a rebind. Each countdown is kept in observerList
 * and in its row's tag, so it can be stopped on rebind or dismissal. The action button either
 * passes the task to the jump callback or claims its reward over the network.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.binding.StrategyTaskViewBinding
import app.binding.StrategyTipsItemBinding
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.csdn.roundview.RoundConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.SpannableUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.LoadingDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.event.UIRefreshHelper
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.AchivementItemReward
import com.cynevex.jdfastjdc.net.bean.RewardInfoBean
import com.cynevex.jdfastjdc.net.bean.Strategy
import com.cynevex.jdfastjdc.net.bean.StrategyTypeBean
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.CountdownFormat
import com.blankj.utilcode.util.SpanUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * Popup whose content is built only in onCreate; before that, adapter is not initialized, and list
 * and jumpFunc must already have been set through setParam.
 */
class StrategyTaskView(context: Context) : FullScreenPopupView(context) {
    /**
     * Holds the same list object the caller passed to setParam, so the blank entry that onCreate
     * inserts also shows up in the caller's list.
     */
    private lateinit var list: MutableList<Strategy>
    /**
     * Parent-level adapter, assigned in onCreate. After a claim, reward() calls
     * notifyDataSetChanged on it, which rebinds every parent row and rebuilds each nested child
     * adapter.
     */
    lateinit var adapter: BaseMultiItemQuickAdapter<Strategy, BaseViewHolder>

    /**
     * Seconds in one day, 86400. Countdowns compare the seconds left with it: below it the time is
     * shown through CountdownFormat, from it upward as whole days, e.g. 200000 seconds gives
     * 200000 / 86400 = 2 days.
     */
    val daySeconds = 24*60*60
    /**
     * Every countdown started while binding is added here. disposeRowCountdown removes one when
     * its row is rebound, and onDismiss stops whatever is still held.
     */
    val observerList = arrayListOf<Disposable?>()

    /**
     * Receives a task whose jumptype is 1 to 4. jumpTo calls it only after this popup has been
     * dismissed.
     */
    private lateinit var jumpFunc:(StrategyTypeBean) -> Unit

    /**
     * Builds the content once. It splits the list, creates the parent adapter with its nested
     * child adapters, sizes the list to its content up to 400dp and wires the close button.
     */
    override fun onCreate() {
        super.onCreate()
        val binding = StrategyTaskViewBinding.bind(contentView)
        var index = 0
        //分割过期数据和正常数据
        for (item in list.withIndex()) {
            // Inserts one blank Strategy() right before the first entry with status 2, e.g.
            // statuses [0, 1, 2, 2] become [0, 1, blank, 2, 2]. With no status 2 the list is left
            // as it is. The break runs straight after the insert, so iteration never goes on over
            // the list it has just changed.
            if (item.value.status == 2){
                index = item.index
                list.add(index, Strategy())
                break
            }
        }
        // Two row layouts are registered in init, types 0 and 1. convert fills only type 1 rows,
        // so a type 0 row shows its layout with nothing bound to it.
        adapter = object : BaseMultiItemQuickAdapter<Strategy, BaseViewHolder>() {
            override fun convert(holder: BaseViewHolder, item: Strategy) {
                if (holder.itemViewType == 1) {
                    // Built only for strategy_type 6 and later attached as the header of this
                    // parent's child list.
                    var parentHeaderView: View? = null

                    val recyclerView = holder.getView<RecyclerView>(R.id.rv_child)
                    // Captured by the child adapter below, so every task row of this parent is
                    // styled by the parent's strategy_type.
                    val strategyType = item.strategy_type
                    when(strategyType){
                        6 -> {
                            holder.setGone(R.id.iv_parent_label,true)
                            // The header is inflated against the nested RecyclerView without being
                            // attached, so it can be handed to setHeaderView later.
                            val bind = StrategyTipsItemBinding.inflate(LayoutInflater.from(context),recyclerView,false)
                            val toStr = item.tips_unlock.toString()
                            val str = item.tips_title
                            if (str != null) {
                                // Colors the last place where the tips_unlock number appears in
                                // tips_title. E.g. tips_unlock 5 and the title "Do 5 tasks for 5
                                // more" give lastIndex 15 and a colored span from 15 to 16.
                                val lastIndex = str.lastIndexOf(toStr)
                                bind.tvTitle.text = SpannableUtils.colorSpan(str,lastIndex,lastIndex + toStr.length, R.color.color_FFAF00)
                            }
                            GlideUtils.load(item.tips_icon,bind.ivIcon)
                            bind.tvReward.text = item.tips_reward
                            parentHeaderView = bind.root
                        }
                        else -> {
                            // Any type other than 6 shows the parent label, chosen by status.
                            // Statuses 0 and 1 pick their image with a warm stroke, and status 2
                            // hides the label and turns the card stroke gray.
                            holder.setVisible(R.id.iv_parent_label,true)
                            when(item.status){
                                0 -> {
                                    holder.setImageResource(R.id.iv_parent_label,R.mipmap.strategy_underway)
                                    holder.setVisible(R.id.iv_parent_label,true)
                                    holder.getView<RoundConstraintLayout>(R.id.roundcl).setStrokeColor(Color.parseColor("#FAECCF"))
                                }
                                1 -> {
                                    holder.setImageResource(R.id.iv_parent_label,R.mipmap.strategy_end)
                                    holder.setVisible(R.id.iv_parent_label,true)
                                    holder.getView<RoundConstraintLayout>(R.id.roundcl).setStrokeColor("#FAECCF".toColorInt())
                                }
                                2 -> {
                                    holder.setGone(R.id.iv_parent_label,true)
                                    holder.getView<RoundConstraintLayout>(R.id.roundcl).setStrokeColor("#DFDFDF".toColorInt())
                                }
                            }
                        }
                    }

                    // A new child adapter is created on every parent bind; it gets this parent's
                    // data_list further down.
                    val childAdapter = object : BaseQuickAdapter<StrategyTypeBean, BaseViewHolder>(R.layout.item_strategy_child_layout) {
                        // Resets colors, alpha and the row's old countdown first, because holders
                        // are reused, and a dimmed or ticking row would otherwise carry over into
                        // the task now bound to it.
                        override fun convert(holder: BaseViewHolder, item: StrategyTypeBean) {
                            // Hides the divider line on the first row only.
                            holder.setGone(R.id.line,holder.adapterPosition == 0)
                            GlideUtils.load(item.icon,holder.getView<ImageView>(R.id.iv_image))
                            val tvAction = holder.getView<ShapeTextView>(R.id.tv_action)
                            val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                            val ivImage = holder.getView<ImageView>(R.id.iv_image)
                            val tvTitle2 = holder.getView<TextView>(R.id.tv_title2)
                            val tvTitle3 = holder.getView<TextView>(R.id.tv_title3)
                            val tvSubTitle = holder.getView<TextView>(R.id.tv_sub_title)
                            tvSubTitle.setTextColor("#FFAF00".toColorInt())
                            tvAction.setTextColor("#7C2D10".toColorInt())
                            ivImage.alpha = 1.0f
                            // Stops any countdown left on this reused row, so it cannot keep
                            // writing into a holder that now shows another task.
                            disposeRowCountdown(holder.itemView)
                            // Local to this bind and captured by the tick lambda, which uses it to
                            // dispose its own subscription when the countdown reaches zero.
                            var ts : Disposable? = null
                            when (strategyType) {
                                // Type 2 hides the second title, the child label and the time
                                // line. Its title carries a count, and its button either uses or
                                // claims the item.
                                2 -> {
                                    holder.setGone(R.id.tv_title3,true)
                                    holder.setGone(R.id.iv_child_label,true)
                                    holder.setGone(R.id.tv_time,true)
                                    tvSubTitle.setTextColor("#A87F71".toColorInt())
                                    // Title prefix rule when the first reward has reward_type 2.
                                    // With is_limit 1, str_nums 3 and str_finish 1 it gives "2次"
                                    // plus the name, and with both at 3 it gives "3次". Any other
                                    // is_limit gives "3张". When the first reward has another type,
                                    // a count is added only when str_nums is above 1, e.g. "3"
                                    // plus the name.
                                    val isItemRewardLimited = item.rewardlist?.get(0)?.reward_type == 2
                                    var str = item.name.toString()
                                    if (isItemRewardLimited) {
                                        str = if (item.is_limit == 1) {
                                            //限次
                                            if (item.str_nums == item.str_finish) {
                                                item.str_nums.toString() + "次" + item.name
                                            } else {
                                                (item.str_nums - item.str_finish).toString() + "次" + item.name
                                            }
                                        } else {
                                            //不限次
                                            (item.str_nums.toString()+ "张"+ item.name)
                                        }
                                    } else if (item.str_nums > 1) {
                                        str = (item.str_nums.toString()+ item.name)
                                    }
                                    SpanUtils.with(tvTitle2)
                                        .append(str)
                                        .setForegroundColor("#7C2D10".toColorInt())
                                        .create()
                                    // Current time in seconds. endtime and reward_endtime are
                                    // subtracted from it, so they are taken as epoch seconds, and
                                    // day becomes the number of seconds left.
                                    val time = System.currentTimeMillis()/1000
                                    var day = 0L
                                    // With is_limit 1 the time left runs to endtime and the open
                                    // button reads "去使用". Otherwise it runs to reward_endtime and
                                    // the button reads "领取". Finish 0 shows the open button, 2 a
                                    // status icon and 3 a gray "已失效" button. Any nonzero finish
                                    // also dims the image and the title.
                                    if (item.is_limit == 1) {
                                        //个人使用限时
                                        day = item.endtime - time
                                        if (item.finish == 0){
                                            ivStatus.setGone()
                                            tvAction.setVisible()
                                            tvAction.text = "去使用"
                                            tvAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFD388")).intoBackground()
                                            // BaseViewHolder.setVisible with false makes the view
                                            // invisible rather than gone, so the subtitle keeps
                                            // its space when no time is left.
                                            holder.setVisible(R.id.tv_sub_title,day>0)
                                        } else {
                                            ivImage.alpha = 0.5f
                                            holder.setGone(R.id.tv_sub_title,true)
                                            SpanUtils.with(tvTitle2)
                                                .append(str)
                                                .setForegroundColor("#D0D0D0".toColorInt())
                                                .create()
                                            when(item.finish){
                                                2 -> {
                                                    tvAction.setGone()
                                                    ivStatus.setVisible()
                                                    ivStatus.setImageResource(R.mipmap.strategy_used)
                                                }
                                                3 ->{
                                                    ivStatus.setGone()
                                                    tvAction.setVisible()
                                                    tvAction.text = "已失效"
                                                    tvAction.setTextColor("#D0D0D0".toColorInt())
                                                    tvAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#F4F4F4")).setStrokeColor(Color.parseColor("#D0D0D0")).intoBackground()
                                                }
                                            }
                                        }
                                    } else {
                                        //个人使用不限时
                                        day = item.reward_endtime - time

                                        if (item.finish == 0) {
                                            holder.setVisible(R.id.tv_sub_title,day>0)
                                            ivStatus.setGone()
                                            tvAction.setVisible()
                                            tvAction.text = "领取"
                                            tvAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#C5CE71")).intoBackground()
                                        } else {
                                            SpanUtils.with(tvTitle2)
                                                .append(str)
                                                .setForegroundColor("#D0D0D0".toColorInt())
                                                .create()
                                            ivImage.alpha = 0.5f
                                            holder.setGone(R.id.tv_sub_title,true)
                                            when(item.finish){
                                                2 ->{
                                                    tvAction.setGone()
                                                    ivStatus.setVisible()
                                                    ivStatus.setImageResource(R.mipmap.strategy_got)
                                                }
                                                3 -> {
                                                    ivStatus.setGone()
                                                    tvAction.setVisible()
                                                    tvAction.text = "已失效"
                                                    tvAction.setTextColor("#D0D0D0".toColorInt())
                                                    tvAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#F4F4F4")).setStrokeColor(Color.parseColor("#D0D0D0")).intoBackground()
                                                }
                                            }
                                        }
                                    }
                                    ts?.dispose()
                                    ts = null
                                    //倒计时
                                    if (day > 0 && item.finish == 0){
                                        ts = Observable.interval(0, 1000, MILLISECONDS).
                                        subscribeOn(Schedulers.io()).
                                        observeOn(AndroidSchedulers.mainThread()).
                                        subscribe(Consumer<Long> {
                                            // Each tick takes one second off before showing it, so
                                            // a start of 90000 shows "1天" first (89999 / 86400).
                                            // It switches to the CountdownFormat text at 86399,
                                            // 3601 ticks in. At 0 the task is set to finish 3 and
                                            // its row rebound, which draws it as "已失效" with no new
                                            // countdown.
                                            day--
                                            if (day == 0L) {
                                                ts?.dispose()
                                                item.finish = 3
                                                // getItemPosition looks the task up in this child
                                                // adapter's data, and the rebind reads the changed
                                                // finish value.
                                                notifyItemChanged(getItemPosition(item))
                                            } else if (day < daySeconds){
                                                //今天内
                                                val time = CountdownFormat.format(day.toInt())
                                                if (item.is_limit == 1) {
                                                    holder.setText(R.id.tv_sub_title,"使用有效期：$time")
                                                } else {
                                                    holder.setText(R.id.tv_sub_title,"领取有效期：$time")
                                                }
                                            } else {
                                                //具体天数
                                                val d = day /daySeconds
                                                if (item.is_limit == 1) {
                                                    holder.setText(R.id.tv_sub_title,"使用有效期：${d}天")
                                                } else {
                                                    holder.setText(R.id.tv_sub_title,"领取有效期：${d}天")
                                                }
                                            }
                                        })
                                        // Kept in two places. observerList lets onDismiss stop it,
                                        // and the row tag lets the next bind of this row, or of
                                        // its parent, find it and stop it. R.id.tv_action serves
                                        // only as the tag key.
                                        observerList.add(ts)
                                        holder.itemView.setTag(R.id.tv_action, ts)
                                    }
                                }
                                // Types 3, 4 and 5 show the first condition's name with its
                                // progress as "(str_finish/str_nums)" in a 10dp font, and list the
                                // rewards in the subtitle.
                                3,4,5 -> {
                                    holder.setGone(R.id.tv_title3,true)
                                    holder.setGone(R.id.iv_child_label,true)
                                    holder.setVisible(R.id.tv_sub_title,true)
                                    tvSubTitle.setTextColor("#FFAF00".toColorInt())
                                    ivImage.alpha = 1.0f
                                    SpanUtils.with(tvTitle2)
                                        .append(item.condition_list?.get(0)?.name.toString())
                                        .setForegroundColor("#7C2D10".toColorInt())
                                        .append("(${item.condition_list?.get(0)?.str_finish}/${item.condition_list?.get(0)?.str_nums})")
                                        .setFontSize(context.dpToPx(10).toInt())
                                        .setForegroundColor("#A87F71".toColorInt())
                                        .create()
                                    // Each reward is added with a trailing "+", and the last
                                    // character is then cut off. For example, rewards of 3 "盲盒券"
                                    // and 1 other give "3张盲盒券+other+", which becomes
                                    // "3张盲盒券+other". "盲盒券" always shows its count with "张", even
                                    // for 1. Other rewards show a count only above 1. A null or
                                    // empty rewardlist leaves nothing to cut, and the text empty.
                                    var reward = ""
                                    item.rewardlist?.let { list ->
                                        list.forEach {
                                            if (it.reward_num >1){
                                                if (it.reward_name == "盲盒券") {
                                                    reward += "${it.reward_num}张${it.reward_name}+"
                                                } else {
                                                    reward += "${it.reward_num}${it.reward_name}+"
                                                }
                                            } else {
                                                if (it.reward_name == "盲盒券") {
                                                    reward += "${it.reward_num}张${it.reward_name}+"
                                                } else {
                                                    reward += "${it.reward_name}+"
                                                }
                                            }
                                        }
                                    }
                                    reward = reward.dropLast(1)
                                    holder.setText(R.id.tv_sub_title,"奖励：$reward")

                                    // Only finish 0 and 1 set day. Finish 0 counts to endtime
                                    // under a "去完成" button, and finish 1 counts to reward_endtime
                                    // under "领取". Finish 2 and 3 leave day at 0, so no countdown
                                    // starts, and the row is drawn dimmed with a status icon or a
                                    // gray "已失效" button.
                                    val time = System.currentTimeMillis()/1000
                                    var day = 0L
                                    if (item.finish == 0){
                                        day = item.endtime - time
                                        holder.setVisible(R.id.tv_time,true)
                                        tvAction.setVisible()
                                        ivStatus.setGone()
                                        tvAction.text = "去完成"
                                        tvAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFD388")).intoBackground()
                                    } else if (item.finish == 1) {
                                        day = item.reward_endtime - time
                                        // The time line turns invisible once the claim window has
                                        // passed.
                                        holder.setVisible(R.id.tv_time,day>0)
                                        tvAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#C5CE71")).intoBackground()
                                        tvAction.text = "领取"
                                        tvAction.setVisible()
                                        ivStatus.setGone()
                                    } else if (item.finish == 2) {
                                        holder.setGone(R.id.tv_time,true)
                                        tvAction.setGone()
                                        ivStatus.setVisible()
                                        ivStatus.setImageResource(R.mipmap.strategy_got)
                                        SpanUtils.with(tvTitle2)
                                            .append(item.condition_list?.get(0)?.name.toString())
                                            .setForegroundColor("#D0D0D0".toColorInt())
                                            .append("(${item.condition_list?.get(0)?.str_finish}/${item.condition_list?.get(0)?.str_nums})")
                                            .setFontSize(context.dpToPx(10).toInt())
                                            .setForegroundColor("#E2E2E2".toColorInt())
                                            .create()
                                        holder.setTextColor(R.id.tv_sub_title,"#E2E2E2".toColorInt())
                                        ivImage.alpha = 0.5f
                                    } else if (item.finish == 3) {
                                        holder.setGone(R.id.tv_time,true)
                                        ivStatus.setGone()
                                        tvAction.text = "已失效"
                                        tvAction.setVisible()
                                        tvAction.setTextColor("#D0D0D0".toColorInt())
                                        tvAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#F4F4F4")).setStrokeColor(
                                            Color.parseColor("#D0D0D0")).intoBackground()
                                        SpanUtils.with(tvTitle2)
                                            .append(item.condition_list?.get(0)?.name.toString())
                                            .setForegroundColor("#D0D0D0".toColorInt())
                                            .append("(${item.condition_list?.get(0)?.str_finish}/${item.condition_list?.get(0)?.str_nums})")
                                            .setFontSize(context.dpToPx(10).toInt())
                                            .setForegroundColor("#E2E2E2".toColorInt())
                                            .create()
                                        holder.setTextColor(R.id.tv_sub_title,"#E2E2E2".toColorInt())
                                        ivImage.alpha = 0.5f
                                    }

                                    ts?.dispose()
                                    ts = null
                                    // Same countdown as type 2, but it also runs for finish 1. Its
                                    // text ends in "结束" while the task is open and in "失效" while
                                    // it waits to be claimed.
                                    if (day > 0 && (item.finish == 0 || item.finish == 1)){
                                        ts = Observable.interval(0, 1000, MILLISECONDS).
                                        subscribeOn(Schedulers.io()).
                                        observeOn(AndroidSchedulers.mainThread()).
                                        subscribe(Consumer<Long> {
                                            day--
                                            if (day == 0L) {
                                                ts?.dispose()
                                                item.finish = 3
                                                notifyItemChanged(getItemPosition(item))
                                            }
                                            // There is no else before this check. On reaching 0
                                            // the task becomes finish 3 and this check still runs
                                            // with day 0, but finish is then neither 0 nor 1, so
                                            // no text is written, and the rebind redraws the row.
                                            if (day < daySeconds){
                                                //今天内
                                                val time = CountdownFormat.format(day.toInt())
                                                if (item.finish == 0) {
                                                    holder.setText(R.id.tv_time,"${time}结束")
                                                } else if (item.finish == 1 ) {
                                                    holder.setText(R.id.tv_time,"${time}失效")
                                                }
                                            } else {
                                                //具体天数
                                                val d = day/daySeconds
                                                if (item.finish == 0) {
                                                    holder.setText(R.id.tv_time,"${d}天后结束")
                                                } else if (item.finish == 1) {
                                                    holder.setText(R.id.tv_time,"${d}天后失效")
                                                }
                                            }
                                        })
                                        observerList.add(ts)
                                        holder.itemView.setTag(R.id.tv_action, ts)
                                    }
                                }
                                6 -> {
                                    holder.setVisible(R.id.tv_sub_title,true)
                                    val conditionList = item.condition_list
                                    holder.setTextColor(R.id.tv_sub_title,"#FFAF00".toColorInt())
                                    ivImage.alpha = 1.0f
                                    // Type 6 rows need a non-null condition_list with at least one
                                    // entry, and the !! throws on null. With two or more entries,
                                    // the first two fill tv_title2 and tv_title3, and any further
                                    // entries are not shown.
                                    if (conditionList!!.size > 1) {
                                        holder.setVisible(R.id.tv_title3,true)
                                        val condition = conditionList[0]
                                        val condition1 = conditionList[1]
                                        SpanUtils.with(tvTitle2)
                                            .append(condition.name.toString())
                                            .setForegroundColor("#7C2D10".toColorInt())
                                            .append("(${condition.str_finish}/${condition.str_nums})")
                                            .setFontSize(context.dpToPx(10).toInt())
                                            .setForegroundColor("#A87F71".toColorInt())
                                            .create()
                                        SpanUtils.with(tvTitle3)
                                            .append(condition1.name.toString())
                                            .setForegroundColor("#7C2D10".toColorInt())
                                            .append("(${condition1.str_finish}/${condition1.str_nums})")
                                            .setFontSize(context.dpToPx(10).toInt())
                                            .setForegroundColor("#A87F71".toColorInt())
                                            .create()
                                    } else {
                                        holder.setGone(R.id.tv_title3,true)
                                        val condition = conditionList[0]
                                        SpanUtils.with(tvTitle2)
                                            .append(condition.name.toString())
                                            .setForegroundColor("#7C2D10".toColorInt())
                                            .append("(${condition.str_finish}/${condition.str_nums})")
                                            .setFontSize(context.dpToPx(10).toInt())
                                            .setForegroundColor("#A87F71".toColorInt())
                                            .create()
                                    }
                                    // Same reward text rule as the 3, 4, 5 branch: "+" is joined
                                    // between entries and the last one is cut; with no reward the
                                    // text stays empty.
                                    var reward = ""
                                    item.rewardlist?.let { list ->
                                        list.forEach {
                                            if (it.reward_num >1){
                                                if (it.reward_name == "盲盒券") {
                                                    reward += "${it.reward_num}张${it.reward_name}+"
                                                } else {
                                                    reward += "${it.reward_num}${it.reward_name}+"
                                                }
                                            } else {
                                                if (it.reward_name == "盲盒券") {
                                                    reward += "${it.reward_num}张${it.reward_name}+"
                                                } else {
                                                    reward += "${it.reward_name}+"
                                                }
                                            }
                                        }
                                    }
                                    reward = reward.dropLast(1)
                                    holder.setText(R.id.tv_sub_title,"奖励：$reward")
                                    val time = System.currentTimeMillis()/1000
                                    var day = 0L
                                    if (item.finish == 0){
                                        // An open task (finish 0) that has not started (status 0)
                                        // counts down to starttime, and any other open task counts
                                        // down to endtime.
                                        day = if (item.status == 0) {
                                            item.starttime - time
                                        } else {
                                            item.endtime - time
                                        }
                                        holder.setVisible(R.id.tv_time,true)
                                        tvAction.setVisible()
                                        ivStatus.setGone()
                                        tvAction.text = "去完成"
                                        holder.setVisible(R.id.iv_child_label,true)
                                        tvAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFD388")).intoBackground()
                                    } else if (item.finish == 1) {
                                        day = item.reward_endtime - time
                                        holder.setVisible(R.id.tv_time,day>0)
                                        tvAction.text = "领取"
                                        tvAction.setVisible()
                                        ivStatus.setGone()
                                        holder.setVisible(R.id.iv_child_label,true)
                                        tvAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#C5CE71")).intoBackground()
                                    } else if (item.finish == 2) {
                                        holder.setGone(R.id.tv_time,true)
                                        tvAction.setGone()
                                        ivStatus.setVisible()
                                        holder.setVisible(R.id.iv_child_label,true)
                                        ivStatus.setImageResource(R.mipmap.strategy_got)
                                        // A claimed task redraws the same one or two condition
                                        // titles, grayed.
                                        if (conditionList.size > 1) {
                                            holder.setVisible(R.id.tv_title3,true)
                                            val condition = conditionList[0]
                                            val condition1 = conditionList[1]
                                            SpanUtils.with(tvTitle2)
                                                .append(condition.name.toString())
                                                .setForegroundColor("#D0D0D0".toColorInt())
                                                .append("(${condition.str_finish}/${condition.str_nums})")
                                                .setFontSize(context.dpToPx(10).toInt())
                                                .setForegroundColor("#E2E2E2".toColorInt())
                                                .create()
                                            SpanUtils.with(tvTitle3)
                                                .append(condition1.name.toString())
                                                .setForegroundColor("#D0D0D0".toColorInt())
                                                .append("(${condition1.str_finish}/${condition1.str_nums})")
                                                .setFontSize(context.dpToPx(10).toInt())
                                                .setForegroundColor("#E2E2E2".toColorInt())
                                                .create()
                                        } else {
                                            holder.setGone(R.id.tv_title3,true)
                                            val condition = conditionList[0]
                                            SpanUtils.with(tvTitle2)
                                                .append(condition.name.toString())
                                                .setForegroundColor("#D0D0D0".toColorInt())
                                                .append("(${condition.str_finish}/${condition.str_nums})")
                                                .setFontSize(context.dpToPx(10).toInt())
                                                .setForegroundColor("#E2E2E2".toColorInt())
                                                .create()
                                        }
                                        holder.setTextColor(R.id.tv_sub_title,"#E2E2E2".toColorInt())
                                        ivImage.alpha = 0.5f
                                    } else if (item.finish == 3) {
                                        tvAction.text = "已失效"
                                        holder.setGone(R.id.tv_time,true)
                                        holder.setGone(R.id.iv_child_label,true)
                                        tvAction.setVisible()
                                        ivStatus.setGone()
                                        tvAction.setTextColor("#D0D0D0".toColorInt())
                                        tvAction.shapeDrawableBuilder.setSolidColor(Color.parseColor("#F4F4F4")).setStrokeColor(
                                            Color.parseColor("#D0D0D0")).intoBackground()
                                        if (conditionList.size > 1) {
                                            holder.setVisible(R.id.tv_title3,true)
                                            val condition = conditionList[0]
                                            val condition1 = conditionList[1]
                                            SpanUtils.with(tvTitle2)
                                                .append(condition.name.toString())
                                                .setForegroundColor("#D0D0D0".toColorInt())
                                                .append("(${condition.str_finish}/${condition.str_nums})")
                                                .setFontSize(context.dpToPx(10).toInt())
                                                .setForegroundColor("#E2E2E2".toColorInt())
                                                .create()
                                            SpanUtils.with(tvTitle3)
                                                .append(condition1.name.toString())
                                                .setForegroundColor("#D0D0D0".toColorInt())
                                                .append("(${condition1.str_finish}/${condition1.str_nums})")
                                                .setFontSize(context.dpToPx(10).toInt())
                                                .setForegroundColor("#E2E2E2".toColorInt())
                                                .create()
                                        } else {
                                            holder.setGone(R.id.tv_title3,true)
                                            val condition = conditionList[0]
                                            SpanUtils.with(tvTitle2)
                                                .append(condition.name.toString())
                                                .setForegroundColor("#D0D0D0".toColorInt())
                                                .append("(${condition.str_finish}/${condition.str_nums})")
                                                .setFontSize(context.dpToPx(10).toInt())
                                                .setForegroundColor("#E2E2E2".toColorInt())
                                                .create()
                                        }
                                        holder.setTextColor(R.id.tv_sub_title,"#E2E2E2".toColorInt())
                                        ivImage.alpha = 0.5f
                                    }
                                    ts?.dispose()
                                    ts = null
                                    if (day > 0 && (item.finish == 0 || item.finish == 1)){
                                        ts = Observable.interval(0, 1000, MILLISECONDS).
                                        subscribeOn(Schedulers.io()).
                                        observeOn(AndroidSchedulers.mainThread()).
                                        subscribe(Consumer<Long> {
                                            day --
                                            if (day == 0L) {
                                                ts?.dispose()
                                                // At zero, a task at status 0 and finish 0 moves to
                                                // status 1 instead of expiring, and its rebind then
                                                // counts to endtime if that still lies ahead. Any
                                                // other task becomes finish 3. The position is
                                                // offset by headerLayoutCount because a type 6 list
                                                // may carry the tips header above its rows.
                                                if (item.status == 0 && item.finish == 0) item.status = 1 else item.finish = 3
                                                notifyItemChanged(getItemPosition(item) + headerLayoutCount)
                                            }
                                            if (day < daySeconds){
                                                //今天内
                                                val time = CountdownFormat.format(day.toInt())
                                                // For status 0 the text ends with "开启". Otherwise
                                                // the suffix follows finish, as in types 3 to 5.
                                                if (item.status != 0) {
                                                    if (item.finish == 0) {
                                                        holder.setText(R.id.tv_time,"${time}结束")
                                                    } else if (item.finish == 1) {
                                                        holder.setText(R.id.tv_time,"${time}失效")
                                                    }
                                                } else {
                                                    holder.setText(R.id.tv_time,"${time}开启")
                                                }
                                            } else {
                                                //具体天数
                                                val d = day/daySeconds
                                                if (item.status != 0) {
                                                    if (item.finish == 0) {
                                                        holder.setText(R.id.tv_time,"${d}天后结束")
                                                    } else if (item.finish == 1) {
                                                        holder.setText(R.id.tv_time,"${d}天后失效")
                                                    }
                                                } else {
                                                    holder.setText(R.id.tv_time,"${d}天后开启")
                                                }
                                            }
                                        })
                                        observerList.add(ts)
                                        holder.itemView.setTag(R.id.tv_action, ts)
                                    }
                                    // Runs after the finish branches, so for status 0 it hides the
                                    // action button those branches may have just shown. Status 1
                                    // and 2 only set the child label image.
                                    when (item.status) {
                                        0 -> {
                                            holder.setImageResource(R.id.iv_child_label,R.mipmap.strategy_no_start)
                                            tvAction.setGone()
                                        }
                                        1 -> holder.setImageResource(R.id.iv_child_label,R.mipmap.strategy_underway)
                                        2 -> holder.setImageResource(R.id.iv_child_label,R.mipmap.strategy_end)
                                    }
                                }
                            }
                        }
                    }
                    //子视图绑定
                    childAdapter.setList(item.data_list)
                    // Clicks are handled only on tv_action, and the button's current text picks
                    // the action. "去使用" and "去完成" jump, "领取" claims, and any other text, such as
                    // "已失效", does nothing. A change to a button text above has to be matched here.
                    childAdapter.addChildClickViewIds(R.id.tv_action)
                    childAdapter.setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.tv_action) {
                            val textView = view as TextView
                            // This item is the tapped task from the child adapter's data and
                            // shadows the parent item of the outer convert.
                            val item = childAdapter.data[position]
                            //跳转、领取
                            when(textView.text.toString()){
                                "去使用","去完成" -> jumpTo(item)
                                "领取" -> reward(item)
                            }

                        }
                    }
                    // The tips header is attached only for type 6, and only when it was built
                    // above.
                    if (strategyType == 6 && parentHeaderView != null) {
                        childAdapter.setHeaderView(parentHeaderView)
                    }
                    // Stops the countdowns on rows still attached to the nested list before the
                    // new child adapter replaces the old one, since the new adapter creates its
                    // own rows and the old ones are no longer rebound.
                    for (i in 0 until recyclerView.childCount) {
                        disposeRowCountdown(recyclerView.getChildAt(i))
                    }
                    recyclerView.adapter = childAdapter
                }
            }

            // Type 0 maps to the overdue layout and type 1 to the parent layout. Each Strategy
            // entry supplies its own item type.
            init {
                addItemType(0,R.layout.strategy_overdue_view)
                addItemType(1,R.layout.item_strategy_parent_layout)
            }
        }
        adapter.setList(list)
        // Estimates the list height as 80dp per child task plus 16dp per entry, including any
        // inserted blank one, capped at 400dp. E.g. groups with 2 and 3 tasks give 5 × 80 + 2 × 16
        // = 432dp, so 400dp is used, while a single group of 2 gives 176dp.
        var itemHeight = 0

        for (strategyItem in list) {
            strategyItem.data_list?.forEach {
                itemHeight += context.dpToPx(80).toInt()
            }
            itemHeight += context.dpToPx(16).toInt()
        }
        if (itemHeight >= context.dpToPx(400)) {
            binding.recyclerView.updateLayoutParams { height = context.dpToPx(400).toInt() }
        } else {
            binding.recyclerView.updateLayoutParams { height = itemHeight }
        }
        binding.recyclerView.adapter = adapter
        binding.ivClose.setOnSingleClickListener { smartDismiss() }
    }

    /**
     * jumptype 0 only shows the task's toast. Types 1 to 4 dismiss this popup first and then pass
     * the task to jumpFunc. Any other value does nothing.
     */
    private fun jumpTo(bean:StrategyTypeBean) {
        when(bean.jumptype) {
            0 -> ToastUtils.toast(bean.toast)
            1, 2, 3, 4 -> {
                dismiss()
                jumpFunc(bean)
            }
        }
    }
    /**
     * Claims the task's reward for LoginUtils.uid through rewardStrategy, with a LoadingDialog
     * passed to onCallback. When the response carries data, the task is marked claimed and the
     * totals go to UIRefreshHelper. Several rewards then open a RewardMoreView list, a single
     * reward opens a RewardFullDialog, and an empty list opens no popup.
     */
    private fun reward(bean: StrategyTypeBean) {
        apiService().rewardStrategy(LoginUtils.uid,bean.taskid,bean.strategy_type).onCallback(context,LoadingDialog(context)){
            val data = it.data
            if (data != null) {
                // Set locally, so the rebind shows the claimed icon without reloading the list.
                bean.finish = 2
                // Rebinds every parent. Each parent rebind stops its old child rows' countdowns in
                // the loop before recyclerView.adapter is set, then builds a new child adapter
                // from the updated data.
                this.adapter.notifyDataSetChanged()

                UIRefreshHelper.INSTANCE.toCheeseAndDebris(data.totalMelonSeeds,data.totalDebris)
                val rewardsList = data.rewardsList
                if (rewardsList.size > 1) {
                    // Each reward is copied into an AchivementItemReward with "0" and 0 as its
                    // first two values, and with its count and type converted by toInt.
                    val dataList = arrayListOf<AchivementItemReward>()
                    rewardsList.forEach {
                        dataList.add(
                            AchivementItemReward("0",
                                0,it.explain,it.icon,it.reward_name,it.reward_num.toInt(),it.reward_type.toInt()))
                    }
                    val message = "恭喜你完成了福利任务,请继续加油哦~"
                    UIUtils.showPopup(context,RewardMoreView(context).setData(dataList, title =  message,dialogTitle = "奶酪福利"))
                } else if (rewardsList.size == 1) {
                    val rewardData = rewardsList[0]
                    // A single reward is shown in a RewardFullDialog with sourceType
                    // "ACTION_STRATEGY".
                    val rewardFullDialog = RewardFullDialog(
                        context, RewardInfoBean(
                            sourceType = "ACTION_STRATEGY",
                            type = rewardData.reward_type.toInt(),
                            title = rewardData.reward_name,
                            content = rewardData.explain,
                            icon = rewardData.icon,
                            num = rewardData.reward_num.toInt()
                        )
                    )
                    // Only onToPlacement adds behavior, which is closing this popup. The other two
                    // callbacks only call their defaults.
                    rewardFullDialog.setDialogClickListener( object : RewardFullDialog.OnRewardClickListener {
                        override fun onReceive() {
                            super.onReceive()
                        }

                        override fun onToPlacement() {
                            super.onToPlacement()
                            this@StrategyTaskView.smartDismiss()
                            smartDismiss()
                        }

                        override fun onVideoRewarded(dialog: RewardFullDialog) {
                            super.onVideoRewarded(dialog)
                        }
                    })
                    UIUtils.showPopup(context,rewardFullDialog, false)
                }
            }
        }
    }

    /**
     * Must run before the popup is created, because onCreate reads both values and an unset
     * lateinit throws UninitializedPropertyAccessException. Returns this so calls can be chained.
     */
    fun setParam(list: MutableList<Strategy>, jumpFunc:(StrategyTypeBean) -> Unit):StrategyTaskView{
        this.list = list
        this.jumpFunc = jumpFunc
        return this
    }

    /**
     * Stops the countdown stored in a row's tag, drops it from observerList and clears the tag. A
     * row with no tag, or with a tag that is not a Disposable, only has its tag cleared.
     */
    private fun disposeRowCountdown(view: View) {
        (view.getTag(R.id.tv_action) as? Disposable)?.let {
            it.dispose()
            observerList.remove(it)
        }
        view.setTag(R.id.tv_action, null)
    }

    /**
     * onCreate binds StrategyTaskViewBinding to contentView, so this layout has to match that
     * binding.
     */
    override fun getImplLayoutId() = R.layout.strategy_task_view

    /**
     * Every countdown still running is held in observerList until now. Dismissing stops them
     * all, so no callback writes to a holder after the popup is gone.
     */
    override fun onDismiss() {
        super.onDismiss()
        observerList.forEach {
            // The ?. operator skips null entries, which the list's element type allows. Entries
            // are not removed here, so the list still holds them after dismissal.
            it?.dispose()
        }
    }
}
