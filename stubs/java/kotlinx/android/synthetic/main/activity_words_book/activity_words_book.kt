// Stand-in for the kotlin-android-extensions synthetic views of res/layout/activity_words_book.xml
package kotlinx.android.synthetic.main.activity_words_book

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.view.ShapeButton
import com.cynevex.jdfastjdc.R

/**
 * Reads each word-book view by id anew on every access and throws NullPointerException if it is
 * missing; the real synthetic accessors keep a per-activity cache and give null instead.
 */
val Activity.btn_start_learning: ShapeButton get() = findViewById<ShapeButton>(R.id.btn_start_learning)!!
val Activity.cl_book: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_book)!!
val Activity.cl_door_other: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_door_other)!!
val Activity.cl_menu_new_book: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_menu_new_book)!!
val Activity.cl_menu_old_word: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_menu_old_word)!!
val Activity.cl_menu_word_record: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_menu_word_record)!!
val Activity.cl_menu_word_table: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_menu_word_table)!!
val Activity.cl_menu_wrong_book: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_menu_wrong_book)!!
val Activity.iv_book: ImageView get() = findViewById<ImageView>(R.id.iv_book)!!
val Activity.iv_finish: ImageView get() = findViewById<ImageView>(R.id.iv_finish)!!
val Activity.pb_word: ProgressBar get() = findViewById<ProgressBar>(R.id.pb_word)!!
val Activity.tv_change_book: TextView get() = findViewById<TextView>(R.id.tv_change_book)!!
val Activity.tv_change_plan: TextView get() = findViewById<TextView>(R.id.tv_change_plan)!!
val Activity.tv_learned: TextView get() = findViewById<TextView>(R.id.tv_learned)!!
val Activity.tv_name: TextView get() = findViewById<TextView>(R.id.tv_name)!!
val Activity.tv_reset: TextView get() = findViewById<TextView>(R.id.tv_reset)!!
val Activity.tv_today_new_word: TextView get() = findViewById<TextView>(R.id.tv_today_new_word)!!
val Activity.tv_today_relearn: TextView get() = findViewById<TextView>(R.id.tv_today_relearn)!!
val Activity.tv_total_word: TextView get() = findViewById<TextView>(R.id.tv_total_word)!!
