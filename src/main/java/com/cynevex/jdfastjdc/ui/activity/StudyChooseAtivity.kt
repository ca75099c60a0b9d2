/*
 * Lets the user pick one exam from a two-column grid that the server supplies for the current
 * user, and records the choice remotely before opening StudyDictAddActivity to set up an initial
 * word book. initData keeps the fetched list in beans, and the click handler passes beans and the
 * tapped position on. A RESULT_OK from that screen is passed back and this screen closes.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.AllExamBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.StudyChooseItemAdapter
import com.cynevex.jdfastjdc.utils.LoginUtils

class StudyChooseAtivity : BaseActivity() {




    private val adapter by lazy {
        StudyChooseItemAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        reportUMEvent("Pub_guide_target_pv")
        // context is lateinit and is read in the click callback, so it must be set here before any
        // item can be tapped.
        context = this
        findViewById<RecyclerView>(R.id.recycleviewchoose).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recycleviewchoose).adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val allBean = adapter.getItem(position)
            reportUMEvent("Pub_guide_target_c")
            apiService().getUserSelectidentityApi(LoginUtils.uid, allBean?.id)
                .onCallback(context, loadingDialog) {
                    val intent = Intent(context, StudyDictAddActivity::class.java)
                    intent.putExtra("type", StudyDictAddActivity.TYPE_INITWORDBOOK)
                    // beans is still null if the list request has not answered yet.
                    intent.putParcelableArrayListExtra("bean", beans)
                    intent.putExtra("position", position)
                    startActivityForResult(intent, REQUEST_CODE)
                }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked; any other result, such as a cancel, leaves this screen
        // open.
        when (resultCode) {
            RESULT_OK -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_study_choose_ativity
    }

    lateinit var context: Context
    var beans: ArrayList<AllExamBean>? = null
    override fun initData() {

        apiService().getAllExamListApi(LoginUtils.uid)
            .onCallback(this, loadingDialog) {
                // beans and the adapter hold the same list, so a grid position also indexes beans.
                beans = it.data
                adapter.setList(it.data)
            }
    }

    val REQUEST_CODE = 10

    // The back key is consumed so the user has to pick an item
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
      return  when(keyCode){
            KeyEvent.KEYCODE_BACK ->{
                true
            }
            else ->  false
        }
    }
}
