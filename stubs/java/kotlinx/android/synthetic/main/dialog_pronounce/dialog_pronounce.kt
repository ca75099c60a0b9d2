// Stand-in for the kotlin-android-extensions synthetic views of res/layout/dialog_pronounce.xml
package kotlinx.android.synthetic.main.dialog_pronounce

import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.R

/**
 * Uncached, throwing lookups; consltop reads consl_top and recycleview reads recycle_view, though
 * real synthetic names equal ids.
 */
val Dialog.consltop: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.consl_top)!!
val Dialog.esTv: TextView get() = findViewById<TextView>(R.id.esTv)!!
val Dialog.iv_easy: ImageView get() = findViewById<ImageView>(R.id.iv_easy)!!
val Dialog.iv_easy_tip: ImageView get() = findViewById<ImageView>(R.id.iv_easy_tip)!!
val Dialog.ll_easy: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_easy)!!
val Dialog.llorder: LinearLayout get() = findViewById<LinearLayout>(R.id.llorder)!!
val Dialog.llwrong: LinearLayout get() = findViewById<LinearLayout>(R.id.llwrong)!!
val Dialog.recycleview: RecyclerView get() = findViewById<RecyclerView>(R.id.recycle_view)!!
val Dialog.tv_ordercontent: TextView get() = findViewById<TextView>(R.id.tv_ordercontent)!!
val Dialog.usTv: TextView get() = findViewById<TextView>(R.id.usTv)!!
