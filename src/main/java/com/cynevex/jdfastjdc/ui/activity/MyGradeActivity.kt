/*
 * Shows the signed-in user's identities as a three-column grid, lets the user tap one, and sends
 * the chosen identity when the next button is pressed. initView wires the grid, back button and
 * click listeners, and initData fills the grid from the identity request. The shared field id
 * links the two steps: the item click handler writes it and the next button's request reads it.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.ui.adapter.UserIdentityAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils

class MyGradeActivity : BaseActivity(), OnSingleClickListener {

    /**
     * Id of the identity last tapped in the grid; it stays 0 until the user taps an item.
     */
    var id = 0
    /**
     * Created on first access, so the grid and the item click handler share one adapter instance.
     */
    private val adapter: UserIdentityAdapter by lazy {
        UserIdentityAdapter()
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarColor(R.color.color_white)
        bar.titleBar(findViewById<Toolbar>(R.id.toolbar))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, R.color.white)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        findViewById<ConstraintLayout>(R.id.detailLayout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ly1).visibility = View.GONE
        findViewById<TextView>(R.id.reviewTv).text = "拼写"
        // Three cells per row.
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter

        val tv_next = findViewById<TextView>(R.id.tv_next)
        tv_next.setOnSingleClickListener(this)

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnSingleClickListener {
            finish()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position);
            // Only a non-null item updates the selection, so a tap that yields no item changes
            // nothing.
            if (bean != null) {
                id = bean.id
                adapter.selPosition = position
                // Rebinds every cell after selPosition changes, so the old selection and the new
                // one both redraw.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutRes() = R.layout.activity_mygrade

    override fun onSingleClick(v: View) {
        // Compares against the view looked up by id, so only the next button starts the select
        // request.
        if (v == findViewById<TextView>(R.id.tv_next)) {
            getUserSelectidentityApi()
        }
    }

    override fun initData() {
        getUserIdentityApi()
    }

    /**
     * 我的身份
     * */
    private fun getUserIdentityApi() {
        // On success the fetched list replaces whatever the adapter held before.
        apiService().getUserIdentityApi(LoginUtils.getUid())
            .onCallback(this, loadingDialog, success = {
                adapter.setList(it.data)
            })
    }

    /**
     * 选择身份
     *  */
    private fun getUserSelectidentityApi() {
        // Sends id as a string, so before any tap the request carries "0".
        apiService().getUserSelectidentityApi(LoginUtils.getUid(), id.toString())
            .onCallback(this, loadingDialog, success = {

            })
    }
}
