// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_word_learn_boos.xml
package kotlinx.android.synthetic.main.activity_word_learn_boos

import android.app.Activity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cynevex.jdfastjdc.R

/**
 * Finds word-list views by id on every read and throws when an id is absent, where the real
 * synthetic accessors cache views and yield null.
 */
val Activity.cb_all: CheckBox get() = findViewById<CheckBox>(R.id.cb_all)!!
val Activity.cl_check_word_meaning: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_check_word_meaning)!!
val Activity.cl_detail: FrameLayout get() = findViewById<FrameLayout>(R.id.cl_detail)!!
val Activity.delete_layout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.delete_layout)!!
val Activity.fl_menu: FrameLayout get() = findViewById<FrameLayout>(R.id.fl_menu)!!
val Activity.iv_check_word_meaning: ImageView get() = findViewById<ImageView>(R.id.iv_check_word_meaning)!!
val Activity.iv_delete: ImageView get() = findViewById<ImageView>(R.id.iv_delete)!!
val Activity.iv_finish: ImageView get() = findViewById<ImageView>(R.id.iv_finish)!!
val Activity.iv_menu: ImageView get() = findViewById<ImageView>(R.id.iv_menu)!!
val Activity.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerview)!!
val Activity.refresh: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refresh)!!
val Activity.tv_menu_finish: TextView get() = findViewById<TextView>(R.id.tv_menu_finish)!!
val Activity.tv_select_num: TextView get() = findViewById<TextView>(R.id.tv_select_num)!!
val Activity.tv_toolbar_title: TextView get() = findViewById<TextView>(R.id.tv_toolbar_title)!!
