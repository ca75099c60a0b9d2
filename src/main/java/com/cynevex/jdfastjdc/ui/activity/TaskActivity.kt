/*
 * Hosts two task fragments in one container and switches between them from a radio group, marking
 * the selected tab with a star icon. During setup, initData registers bus observers for the tab
 * dots, then initFragment adds or reuses the fragments, then check(0, false) sets the stars for
 * the first tab without starting another transaction. check must not be called with isCheck true
 * before initFragment has set the fragment fields. A bus event with value 1 shows that tab's dot,
 * and any other value hides it.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioGroup

import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.fragment.DailyTaskFragment
import com.cynevex.jdfastjdc.ui.fragment.GrowthRoadFragment
import com.cynevex.jdfastjdc.ui.fragment.GrowthTaskFragment
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible

import com.jeremyliao.liveeventbus.LiveEventBus

class TaskActivity : BaseActivity() {
    companion object {
        /**
         * Keys for the LiveEventBus channels observed in initResisterEvent, one per tab dot.
         */
        const val EVENT_DAILY_DOT: String = "Event_Daily_Dot"
        const val EVENT_GROWTH_DOT: String = "Event_Growth_Dot"
    }

    /**
     * These are set only in initFragment, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDailyTaskFragment: DailyTaskFragment
    private lateinit var mGrowthTaskFragment: GrowthTaskFragment
    private lateinit var mGrowthRoadFragment: GrowthRoadFragment


    override fun getLayoutRes(): Int {
        return R.layout.activity_task
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewUI()
    }

    private fun initViewUI() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<RadioGroup>(R.id.radio_group).apply {
            // Maps the checked radio button to a tab index. Any other id is ignored, so only these
            // two buttons switch fragments.
            setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    //每日任务
                    R.id.rb_daily -> this@TaskActivity.check(0)
                    //成长之路
                    R.id.rb_growth -> this@TaskActivity.check(1)
                }
            }
        }
    }

    /**
     * Index 0 selects the daily tab and 1 the growth tab, and any other value changes nothing.
     * With isCheck false only the star icons change. initData relies on this because initFragment
     * has already shown the daily fragment.
     */
    private fun check(index: Int, isCheck: Boolean = true) {
        if (index == 0) {
            //每日任务
            findViewById<ImageView>(R.id.iv_tab1_star).setVisible() //选中：显示星光
            findViewById<ImageView>(R.id.iv_tab2_star).setGone()

            if (isCheck) {
                // Hiding and showing in one transaction keeps only one fragment visible in the
                // shared container.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.hide(mGrowthTaskFragment)
                transaction.show(mDailyTaskFragment)
                transaction.commitAllowingStateLoss()
            }
        } else if (index == 1) {
            //成长之路
            findViewById<ImageView>(R.id.iv_tab2_star).setVisible() //选中：显示星光
            findViewById<ImageView>(R.id.iv_tab1_star).setGone()

            if (isCheck) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.hide(mDailyTaskFragment)
                transaction.show(mGrowthTaskFragment)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun initData() {
        initResisterEvent()

        initFragment()

        check(0, false)
    }

    private fun initFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // After the activity is recreated, the FragmentManager may already hold fragments under
        // these class-name tags. Reusing them avoids attaching a second copy to the container.
        val restoredDaily = supportFragmentManager.findFragmentByTag(DailyTaskFragment::class.java.simpleName) as? DailyTaskFragment
        val restoredGrowth = supportFragmentManager.findFragmentByTag(GrowthTaskFragment::class.java.simpleName) as? GrowthTaskFragment
        mDailyTaskFragment = restoredDaily ?: DailyTaskFragment.newInstance()
        mGrowthTaskFragment = restoredGrowth ?: GrowthTaskFragment.newInstance()
        mGrowthRoadFragment = GrowthRoadFragment.newInstance()

        // Only newly created instances are added, under the same tags that the lookups above
        // search for.
        if (restoredGrowth == null) transaction.add(R.id.fl_fragment_container, mGrowthTaskFragment, GrowthTaskFragment::class.java.simpleName)
        if (restoredDaily == null) transaction.add(R.id.fl_fragment_container, mDailyTaskFragment, DailyTaskFragment::class.java.simpleName)

        // This runs for both new and restored fragments, so the daily fragment is the visible one
        // after setup even if the growth tab was showing before recreation.
        transaction.hide(mGrowthTaskFragment).show(mDailyTaskFragment).commitAllowingStateLoss()
    }

    private fun initResisterEvent() {
        // observe(this) ties each observer to this activity's lifecycle.
        LiveEventBus.get<Int>(EVENT_DAILY_DOT).observe(this) {
            if (it == 1) {
                findViewById<ImageView>(R.id.iv_tab1_dot).setVisible()
            } else {
                findViewById<ImageView>(R.id.iv_tab1_dot).setGone()
            }
        }

        LiveEventBus.get<Int>(EVENT_GROWTH_DOT).observe(this) {
            if (it == 1) {
                findViewById<ImageView>(R.id.iv_tab2_dot).setVisible()
            } else {
                findViewById<ImageView>(R.id.iv_tab2_dot).setGone()
            }
        }
    }

    override fun onDestroy() {
        // Posts 0 on the refresh_tip channel before the superclass teardown runs.
        LiveEventBus.get<Int>("refresh_tip").post(0)
        super.onDestroy()
    }
}
